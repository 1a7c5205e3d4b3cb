/*
 * Holds a loaded sound with its default channel and volume level; the pool keeps one per sound id
 * and playback reads it.
 */
package word.wordcross;

class C_SoundWordCrossConfig{
	int m_channel=0;
	C_SoundWordCross m_sound=null;
	float m_volumeLevel=0;
	
	public final C_SoundWordCrossConfig m_SoundConfig_new(C_SoundWordCross t_sound, int t_channel, float t_volLevel) {
		m_sound=t_sound;
		m_channel=t_channel;
		m_volumeLevel=t_volLevel;
		return this;
	}
	
	public final C_SoundWordCrossConfig m_SoundConfig_new2() {
		return this;
	}
}
