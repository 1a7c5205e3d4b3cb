/*
 * Holds one JSON token as an integer type code plus a boxed value, and renders it as text. The
 * static factories do not allocate: each overwrites and returns the shared m_reusableToken, so a
 * caller must read a token before requesting the next.
 */
package word.wordcross;

class C_JSONTokenWordCross{
	int m_tokenType=0;
	Object m_value=null;
	static C_JSONTokenWordCross m_reusableToken;
	public final C_JSONTokenWordCross m_JSONToken_new(int t,Object v){
		m_tokenType=t;
		m_value=v;
		return this;
	}
	public static C_JSONTokenWordCross m_CreateToken(int t,float v){
		m_reusableToken.m_tokenType=t;
		m_reusableToken.m_value=new C_FloatObjectWordCross().m_FloatObject_new2(v);
		return m_reusableToken;
	}
	public static C_JSONTokenWordCross m_CreateToken2(int t,int v){
		m_reusableToken.m_tokenType=t;
		m_reusableToken.m_value=new C_IntObjectWordCross().m_IntObject_new(v);
		return m_reusableToken;
	}
	public static C_JSONTokenWordCross m_CreateToken3(int t,String v){
		m_reusableToken.m_tokenType=t;
		m_reusableToken.m_value=new C_StringWordCrossObject().m_StringObject_new3(v);
		return m_reusableToken;
	}
	public static C_JSONTokenWordCross m_CreateToken4(int t,Object v){
		m_reusableToken.m_tokenType=t;
		m_reusableToken.m_value=v;
		return m_reusableToken;
	}
	/**
	 * Picks the rendering by type code: 11 and 13 unbox a float or an int, and 9 gives "NULL". Any
	 * other code with a value is read as a string object, as with type 12 number text, while a -1
	 * failure token with a null value gives "Null value".
	 */
	public final String p_GetValueString(){
		if((m_tokenType==11)){
			String t_floatStr="";
			t_floatStr=t_floatStr+Bb_Std_LangWordCross.as(C_FloatObjectWordCross.class,m_value).p_ToString();
			return t_floatStr;
		}else if((m_tokenType==13)){
			String t_intStr="";
			t_intStr=t_intStr+Bb_Std_LangWordCross.as(C_IntObjectWordCross.class,m_value).p_ToString();
			return t_intStr;
		}else if((m_tokenType==9)){
			return "NULL";
		}else if((m_value)!=null){
			return Bb_Std_LangWordCross.as(C_StringWordCrossObject.class,m_value).p_ToString();
		}else{
			return "Null value";
		}
	}
	public final String p_ToString(){
		return "JSONToken - type: "+String.valueOf(m_tokenType)+", value: "+p_GetValueString();
	}
	public final C_JSONTokenWordCross m_JSONToken_new2(){
		return this;
	}
}
