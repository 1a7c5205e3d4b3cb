/*
 * Collects strings in an array that doubles when full and joins them with no separator in
 * p_ToString.
 */
package word.wordcross;

class C_StringWordCrossBuilder{
	String[] m_retStrings=Bb_Std_LangWordCross.emptyStringArray;
	int m_index=0;
	
	public final C_StringWordCrossBuilder m_StringBuilder_new(int initSize) {
		// At least one slot is allocated, so doubling never stays at zero.
		if( initSize<1 ) initSize=1;
		m_retStrings=Bb_Std_LangWordCross.stringArray(initSize);
		return this;
	}
	
	public final void p_AddString(String str){
		if( m_index==Bb_Std_LangWordCross.length(m_retStrings) ) m_retStrings=Bb_Std_LangWordCross.resize(m_retStrings,Bb_Std_LangWordCross.length(m_retStrings)*2);
		m_retStrings[m_index]=str;
		m_index+=1;
	}
	
	public final String p_ToString(){
		// With zero or one string added, slot 0 is returned directly without a join.
		if( m_index<2 ) return m_retStrings[0];
		return Bb_Std_LangWordCross.join("",(String[])Bb_Std_LangWordCross.sliceArray(m_retStrings,0,m_index));
	}
}
