/*
 * Wraps one loaded audio sample; the no-argument constructor leaves the sample null.
 */
package word.wordcross;

class C_SoundWordCross{
	GxtkWordCrossSample m_sample=null;
	
	public final C_SoundWordCross m_Sound_new(GxtkWordCrossSample t_sample) {
		m_sample=t_sample;
		return this;
	}
	
	public final C_SoundWordCross m_Sound_new2() {
		return this;
	}
}
