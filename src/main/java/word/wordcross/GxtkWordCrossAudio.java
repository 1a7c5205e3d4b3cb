/*
 * Plays short samples on 32 fixed channels through one SoundPool and a single music track through
 * a MediaPlayer. Each channel keeps its volume, pan, rate, last stream id and a state (0 stopped,
 * 1 playing, 2 paused), and musicState uses the same codes. Suspend and Resume pause and restart
 * whatever is playing without changing any state, so Resume brings back exactly what Suspend
 * paused. OnDestroy stops all channels and releases the pool, leaving it null.
 */
package word.wordcross;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class GxtkWordCrossAudio
{
	public GxtkWordCrossAudio(){
		// Channel numbers given to the other methods index this array, so they must be 0 to 31.
		channels=new gxtkChannel[32];
		game=BBAndroidWordCrossGame.AndroidGame();
		musicState=0;
		musicVolume=1.0f;
		pool=new SoundPool(32,AudioManager.STREAM_MUSIC,0);
		for(int t_i=0;t_i<32;t_i=t_i+1){
			channels[t_i]=new gxtkChannel();
		}
	}
	void OnDestroy(){
		for(int t_i=0;t_i<32;t_i=t_i+1){
			if(channels[t_i].state!=0){
				pool.stop(channels[t_i].stream);
			}
		}
		pool.release();
		pool=null;
	}
	int Suspend(){
		if(musicState==1){
			music.pause();
		}
		for(int t_i=0;t_i<32;t_i=t_i+1){
			if(channels[t_i].state==1){
				pool.pause(channels[t_i].stream);
			}
		}
		return 0;
	}
	int Resume(){
		if(musicState==1){
			music.start();
		}
		for(int t_i=0;t_i<32;t_i=t_i+1){
			if(channels[t_i].state==1){
				pool.resume(channels[t_i].stream);
			}
		}
		return 0;
	}
	boolean LoadSample__UNSAFE__( GxtkWordCrossSample t_sample,String t_path ){
		GxtkWordCrossSample.FlushDiscarded( pool );
		int t_sound=game.LoadSound( t_path,pool );
		// A sound id of 0 means the load failed, and LoadSample then returns null.
		if( t_sound==0 ) return false;
		t_sample.SetSound( t_sound );
		return true;
	}
	GxtkWordCrossSample LoadSample( String t_path ){
		GxtkWordCrossSample t_sample=new GxtkWordCrossSample();
		if( LoadSample__UNSAFE__( t_sample,t_path ) ) return t_sample;
		return null;
	}
	int PlaySample( GxtkWordCrossSample t_sample,int t_channel,int t_flags ){
		gxtkChannel t_chan=channels[t_channel];
		// Stops whatever the channel was playing before it starts the new sample.
		if(t_chan.state!=0){
			pool.stop(t_chan.stream);
		}
		// Maps pan -1..1 to a right share of 0..1. For example, volume 1 and pan 0.5 give f 0.75,
		// right 0.75 and left 0.25.
		float t_f=t_chan.pan*0.5f+0.5f;
		float t_r=t_chan.volume*t_f;
		float t_l=t_chan.volume-t_r;
		int t_loop=-1;
		// Flag bit 1 loops forever (-1); otherwise the sample plays once (0).
		if((t_flags & 1)==0){
			t_loop=0;
		}
		t_chan.stream=pool.play(t_sample.sound,t_l,t_r,0,t_loop,t_chan.rate);
		// The channel is marked playing only when SoundPool returns a nonzero stream id.
		if(t_chan.stream!=0){
			t_chan.state=1;
		}
		return 0;
	}
	int StopChannel( int t_channel ){
		gxtkChannel t_chan=channels[t_channel];
		if(t_chan.state!=0){
			pool.stop(t_chan.stream);
			t_chan.state=0;
		}
		return 0;
	}
	int PauseChannel( int t_channel ){
		gxtkChannel t_chan=channels[t_channel];
		if(t_chan.state==1){
			pool.pause(t_chan.stream);
			t_chan.state=2;
		}
		return 0;
	}
	int ResumeChannel( int t_channel ){
		gxtkChannel t_chan=channels[t_channel];
		if(t_chan.state==2){
			pool.resume(t_chan.stream);
			t_chan.state=1;
		}
		return 0;
	}
	int SetVolume( int t_channel,float t_volume ){
		gxtkChannel t_chan=channels[t_channel];
		t_chan.volume=t_volume;
		// With no stream yet the value is only stored, and the next PlaySample applies it.
		if(t_chan.stream!=0){
			float t_f=t_chan.pan*0.5f+0.5f;
			float t_r=t_chan.volume*t_f;
			float t_l=t_chan.volume-t_r;
			pool.setVolume(t_chan.stream,t_l,t_r);
		}
		return 0;
	}
	int SetPan( int t_channel,float t_pan ){
		gxtkChannel t_chan=channels[t_channel];
		t_chan.pan=t_pan;
		if(t_chan.stream!=0){
			float t_f=t_chan.pan*0.5f+0.5f;
			float t_r=t_chan.volume*t_f;
			float t_l=t_chan.volume-t_r;
			pool.setVolume(t_chan.stream,t_l,t_r);
		}
		return 0;
	}
	int SetRate( int t_channel,float t_rate ){
		gxtkChannel t_chan=channels[t_channel];
		t_chan.rate=t_rate;
		if(t_chan.stream!=0){
			pool.setRate(t_chan.stream,t_chan.rate);
		}
		return 0;
	}
	int PlayMusic( String t_path,int t_flags ){
		StopMusic();
		music=game.OpenMedia( t_path );
		// Returns -1 when the media cannot be opened, and any earlier track has already been
		// stopped by then.
		if( music==null ) return -1;
		music.setLooping( (t_flags & 1)!=0 );
		music.setVolume( musicVolume,musicVolume );
		music.start();
		musicState=1;
		return 0;
	}
	int StopMusic(){
		if(musicState!=0){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}
	int PauseMusic(){
		if(musicState==1 && music.isPlaying()){
			music.pause();
			musicState=2;
		}
		return 0;
	}
	int ResumeMusic(){
		if(musicState==2){
			music.start();
			musicState=1;
		}
		return 0;
	}
	int MusicState(){
		// A track that has finished on its own is reported as stopped (0).
		if(musicState==1 && !music.isPlaying()){
			musicState=0;
		}
		return musicState;
	}
	int SetMusicVolume( float t_volume ){
		if(musicState!=0){
			music.setVolume(t_volume,t_volume);
		}
		// The volume is stored even with no music playing, so the next PlayMusic uses it.
		musicVolume=t_volume;
		return 0;
	}
	int ChannelState( int t_channel ){
		// Returns -1 for every channel, whatever its state.
		return -1;
	}
	BBAndroidWordCrossGame game;
	SoundPool pool;
	MediaPlayer music;
	gxtkChannel[] channels;
	int musicState;
	float musicVolume;
	static class gxtkChannel{
		float volume=1.0f;
		float pan=.0f;
		float rate=1.0f;
		int state=0;
		int stream=0;
	}
}
