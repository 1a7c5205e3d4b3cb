package word.wordcross;

import android.media.SoundPool;

/**
 * A sound loaded into GxtkWordCrossAudio's SoundPool; sound is the pool's sound id.
 */
class GxtkWordCrossSample
{
	int sound;
	void SetSound( int t_sound ){
		sound=t_sound;
	}
	/**
	 * Called before each load. Samples are never discarded in this game, so nothing is waiting
	 * to be unloaded from the pool.
	 */
	static void FlushDiscarded( SoundPool t_pool ){
	}
}
