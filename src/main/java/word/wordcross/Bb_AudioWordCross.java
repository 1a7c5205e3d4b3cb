package word.wordcross;

/**
 * Audio module on the audio device: sounds play on channels 0 to 31, music on its own player.
 * Paths are asset paths.
 */
class Bb_AudioWordCross
{
	static GxtkWordCrossAudio g_device;

	public static void g_SetAudioDevice( GxtkWordCrossAudio t_dev ){
		g_device=t_dev;
	}
	/**
	 * Null when the sound can't be loaded.
	 */
	public static C_SoundWordCross g_LoadSound( String t_path ){
		GxtkWordCrossSample t_sample=g_device.LoadSample( t_path );
		if( t_sample==null ) return null;
		return new C_SoundWordCross().m_Sound_new( t_sample );
	}
	/**
	 * Flag bit 1 loops the sound. A sound that failed to load plays nothing.
	 */
	public static void g_PlaySound( C_SoundWordCross t_sound,int t_channel,int t_flags ){
		if( t_sound!=null && t_sound.m_sample!=null ) g_device.PlaySample( t_sound.m_sample,t_channel,t_flags );
	}
	public static void g_SetChannelVolume( int t_channel,float t_volume ){
		g_device.SetVolume( t_channel,t_volume );
	}
	public static void g_SetChannelRate( int t_channel,float t_rate ){
		g_device.SetRate( t_channel,t_rate );
	}
	/**
	 * Flag bit 1 loops the music.
	 */
	public static void g_PlayMusic( String t_path,int t_flags ){
		g_device.PlayMusic( t_path,t_flags );
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	/**
	 * 0 stopped, 1 playing, 2 paused.
	 */
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static void g_SetMusicVolume( float t_volume ){
		g_device.SetMusicVolume( t_volume );
	}
}
