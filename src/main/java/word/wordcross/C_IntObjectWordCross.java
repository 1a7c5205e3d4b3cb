/*
 * Wraps one int as an object, as JSON items and int lists store it.
 */
package word.wordcross;

/**
 * Holds one int value.
 */
class C_IntObjectWordCross{
	int m_value=0;
	public final C_IntObjectWordCross m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
