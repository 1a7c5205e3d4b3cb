/*
 * Wraps one float so it can be passed as an object. The int constructor converts the value, and
 * p_ToString formats it with String.valueOf.
 */
package word.wordcross;

class C_FloatObjectWordCross
{
	float m_value; // = 0
	
	public final C_FloatObjectWordCross m_FloatObject_new( int t_value ){
		m_value=(float)(t_value);
		return this;
	}
	
	public final C_FloatObjectWordCross m_FloatObject_new2( float p_value ){
		m_value=p_value;
		return this;
	}
	
	public final String p_ToString(){
		return String.valueOf( m_value );
	}
	
	public final float p_ToFloat(){
		return m_value;
	}
	
	public final C_FloatObjectWordCross m_FloatObject_new3(){
		return this;
	}
}
