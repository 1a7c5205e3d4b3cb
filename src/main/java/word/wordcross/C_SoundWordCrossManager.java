/*
 * Manages game audio: music with a tracked state, enable flags and master volumes for music and
 * sound, and a pool of sounds keyed by integer id. Music state 0, 1 and 2 are set by stop, play
 * and pause, and p_syncMusicState copies the audio module's own code back into the field. Enable
 * toggles are written to shared preferences and committed at once. Master volumes are saved only
 * when p_saveMasterVolume runs. p_playSound sets the channel rate and volume before starting the
 * sound.
 */
package word.wordcross;

class C_SoundWordCrossManager{
	float[] m_NOTE_RATE_MULTIPLIER={1.1223241f,1.1226158f,1.0597087f,1.1223087f,1.1224489f,1.1225455f,1.0592809f};
	int m__lastUsedChannel=0;
	C_SoundWordCrossPool m__soundPool=new C_SoundWordCrossPool().m_SoundPool_new();
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__masterSoundVolume=1.0f;
	float m__masterMusicVolume=1.0f;
	int m__musicState=0;
	
	public final void p_pauseMusic(){
		if( m__musicState==1 ){
			Bb_AudioWordCross.g_PauseMusic();
			m__musicState=2;
		}
	}
	
	public final void p_resumeMusic(){
		// Resume is skipped while music is disabled, so the state stays at 2.
		if( p_musicEnabled2() && m__musicState==2 ){
			Bb_AudioWordCross.g_ResumeMusic();
			m__musicState=1;
		}
	}
	
	public final void p_stopMusic(){
		Bb_AudioWordCross.g_StopMusic();
		m__musicState=0;
	}
	
	public final void p_syncMusicState(){
		int state=Bb_AudioWordCross.g_MusicState();
		// Any state code other than 0, 1 or 2 leaves the cached state unchanged.
		if( state==0 ){
			m__musicState=0;
		}else{
			if( state==1 ){
				m__musicState=1;
			}else{
				if( state==2 ){
					m__musicState=2;
				}
			}
		}
	}
	
	public final void p_saveMasterVolume(){
		Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim3("sound_volume",m__masterSoundVolume);
		Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim3("music_volume",m__masterMusicVolume);
		Bb_DirectorWordCross.g_sharedPreferences.p_commit();
	}
	
	public final void p_playMusic(String filePath, int volumeLevel){
		if( m__musicEnabled ){
			Bb_AudioWordCross.g_SetMusicVolume(m__masterMusicVolume);
			// Paused music is resumed rather than restarted, and music already playing is left
			// alone; in every case the state ends as 1.
			if( m__musicState==2 ){
				Bb_AudioWordCross.g_ResumeMusic();
			}
			if( m__musicState==0 ){
				Bb_AudioWordCross.g_PlayMusic(filePath,volumeLevel);
			}
			m__musicState=1;
		}
	}
	
	public final void p_musicEnabled(boolean musicEnabled){
		if( m__musicEnabled!=musicEnabled ){
			m__musicEnabled=musicEnabled;
			Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim("music_enabled",musicEnabled);
			Bb_DirectorWordCross.g_sharedPreferences.p_commit();
			// Disabling music also stops it. Enabling does not restart it, so the caller must call
			// p_playMusic again.
			if( !musicEnabled ){
				p_stopMusic();
			}
		}
	}
	
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	
	public final void p_masterMusicVolume(float volume){
		// Volumes below 0.01 snap to exactly zero.
		if( volume<0.01f ){
			volume=0.0f;
		}
		Bb_AudioWordCross.g_SetMusicVolume(volume);
		m__masterMusicVolume=volume;
	}
	
	public final float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	
	public final void p_soundEnabled(boolean soundEnabled){
		if( m__soundEnabled!=soundEnabled ){
			m__soundEnabled=soundEnabled;
			Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim("sound_enabled",soundEnabled);
			Bb_DirectorWordCross.g_sharedPreferences.p_commit();
		}
	}
	
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	
	public final void p_masterSoundVolume(float volume){
		// Same snap to zero as the music volume; the new value takes effect from the next
		// p_playSound call.
		if( volume<0.01f ){
			volume=0.0f;
		}
		m__masterSoundVolume=volume;
	}
	
	public final float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	
	public final C_SoundWordCrossManager m_SoundManager_new() {
		return this;
	}
	
	/**
	 * Multiplies in one table factor for each step from 1 up to note, cycling through the seven
	 * entries with i%7. Note 2 gives entry 1 times entry 2, and a note of 0 or below returns 1.
	 */
	public final float p_getRateForNote(int note){
		float rate=1.0f;
		for( int i=1; i<=note; i=i+1 ){
			rate*=m_NOTE_RATE_MULTIPLIER[i%7];
		}
		return rate;
	}
	
	public final void p_loadSound(int soundId, String fileName, int defaultChannel, float defaultVolumeLevel){
		m__soundPool.p_put(soundId,fileName,defaultChannel,defaultVolumeLevel);
	}
	
	public final void p_setSoundVolumeLevel(int soundId, float volumeLevel){
		// An id that was never loaded is silently ignored.
		C_SoundWordCrossConfig config = m__soundPool.p_Get2(soundId);
		if( config!=null ){
			config.m_volumeLevel=volumeLevel;
		}
	}
	
	// channel -1 uses the sound's default channel, -2 picks the next channel in rotation
	public final void p_playSound(int soundId, int channel, float rate){
		if( p_soundEnabled2() ){
			C_SoundWordCrossConfig config = m__soundPool.p_Get2(soundId);
			if( config!=null ){
				if( channel==-1 ){
					channel=config.m_channel;
				}
				// -1 is resolved first, so a sound whose default channel is -2 also gets the
				// rotating channel. The rotation follows the last channel used by any play,
				// including explicit ones, and g_wrapNumber keeps it between 0 and 31.
				if( channel==-2 ){
					channel=Bb_UtilitiesWordCross.g_wrapNumber(m__lastUsedChannel+1,0,31);
				}
				Bb_AudioWordCross.g_SetChannelRate(channel,rate);
				// The effective volume is the sound's level times the master volume: 0.5 × 0.8
				// gives 0.4.
				Bb_AudioWordCross.g_SetChannelVolume(channel,config.m_volumeLevel*m__masterSoundVolume);
				Bb_AudioWordCross.g_PlaySound(config.m_sound,channel,0);
				// Recorded so that the next -2 request moves on from this channel.
				m__lastUsedChannel=channel;
			}
		}
	}
	
}
