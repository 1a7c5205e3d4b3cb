/*
 * An array list whose elements are wrapped strings. p_AddString wraps and appends a string,
 * p_ContainsString compares values with compareTo, and p_GetString unwraps by index after the base
 * range check when that check is enabled.
 */
package word.wordcross;

class C_StringWordCrossArrayList extends C_ArrayList10WordCross{
	public final C_StringWordCrossArrayList m_StringArrayList_new() {
		super.m_ArrayList_new();
		return this;
	}
	
	public final boolean p_ContainsString(String v){
		for( int i=0; i<m_size; i=i+1 ){
			C_StringWordCrossObject s=Bb_Std_LangWordCross.as(C_StringWordCrossObject.class,m_elements[i]);
			// Every element must be a string object, and v must not be null, because
			// compareTo(null) throws.
			if( s.m_value.compareTo(v)==0 ) return true;
		}
		return false;
	}
	
	public final boolean p_AddString(String v) {
		if( m_size+1>Bb_Std_LangWordCross.length(m_elements) ) p_EnsureCapacity(m_size+1);
		m_elements[m_size]=new C_StringWordCrossObject().m_StringObject_new3(v);
		m_size=m_size+1;
		m_modCount+=1;
		return true;
	}
	
	public final String p_GetString(int index){
		if( m_rangeChecking ) p_RangeCheck(index);
		return Bb_Std_LangWordCross.as(C_StringWordCrossObject.class,m_elements[index]).m_value;
	}
}
