/*
 * Boxes a string value for object collections. The constructors take an int, a float or a string,
 * and float text follows String.valueOf, so 2f becomes "2.0".
 */
package word.wordcross;

class C_StringWordCrossObject{
	String m_value="";
	
	public final C_StringWordCrossObject m_StringObject_new(int value) {
		m_value=String.valueOf(value);
		return this;
	}
	
	public final C_StringWordCrossObject m_StringObject_new2(float value) {
		m_value=String.valueOf(value);
		return this;
	}
	
	public final C_StringWordCrossObject m_StringObject_new3(String value) {
		m_value=value;
		return this;
	}
	
	public final String p_ToString(){
		return m_value;
	}
	
	public final C_StringWordCrossObject m_StringObject_new4() {
		return this;
	}
}
