package word.wordcross;

/**
 * The keys of a C_MapWordCross.
 */
class C_MapKeys3WordCross{
	C_MapWordCross m_map=null;
	public final C_MapKeys3WordCross m_MapKeys_new(C_MapWordCross t_map){
		m_map=t_map;
		return this;
	}
}
