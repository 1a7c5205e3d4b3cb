/*
 * Maps integer sound ids to sound configs, loading the audio file immediately each time p_put
 * registers an id.
 */
package word.wordcross;

class C_SoundWordCrossPool extends C_IntMap2WordCross{

	public final C_SoundWordCrossPool m_SoundPool_new() {
		super.m_IntMap_new();
		return this;
	}

	public final void p_put(int id, String filePath, int defChannel, float volumeLevel){
		C_SoundWordCross sound=Bb_AudioWordCross.g_LoadSound(filePath);
		p_Set6(id,new C_SoundWordCrossConfig().m_SoundConfig_new(sound,defChannel,volumeLevel));
	}
}
