package word.wordcross;

/**
 * A JSON value. Objects and arrays are the subclasses; a plain value keeps its kind in m_dataType,
 * numbered like the tokeniser's tokens: 7 true, 8 false, 9 null, 10 string, 11 float, 12 number
 * text (with '.', 'e' or 'E'), 13 int. m_value holds the matching value object.
 */
class C_JSONDataItemWordCross{
	int m_dataType=9;
	Object m_value=null;
	public final C_JSONDataItemWordCross m_JSONDataItem_new(int t_dataType,Object t_value){
		m_dataType=t_dataType;
		m_value=t_value;
		return this;
	}
	/**
	 * Numbers are cut to int; other kinds give 0.
	 */
	public final int p_ToInt(){
		if(m_dataType==13){
			return ((C_IntObjectWordCross)m_value).m_value;
		}
		return (int)p_ToFloat();
	}
	public final float p_ToFloat(){
		if(m_dataType==11){
			return ((C_FloatObjectWordCross)m_value).m_value;
		}else if(m_dataType==12){
			return Float.parseFloat(((C_StringWordCrossObject)m_value).m_value);
		}else if(m_dataType==13){
			return (float)((C_IntObjectWordCross)m_value).m_value;
		}
		return 0.0f;
	}
	/**
	 * A string gives its text; anything else its JSON form.
	 */
	public String p_ToString(){
		if(m_dataType==10){
			return ((C_StringWordCrossObject)m_value).m_value;
		}
		return p_ToJSONString();
	}
	public String p_ToJSONString(){
		if(m_dataType==7){
			return "true";
		}else if(m_dataType==8){
			return "false";
		}else if(m_dataType==10){
			return C_JSONDataWordCross.m_EscapeString(((C_StringWordCrossObject)m_value).m_value);
		}else if(m_dataType==11){
			return ((C_FloatObjectWordCross)m_value).p_ToString();
		}else if(m_dataType==12){
			return ((C_StringWordCrossObject)m_value).m_value;
		}else if(m_dataType==13){
			return ((C_IntObjectWordCross)m_value).p_ToString();
		}
		return "null";
	}
}
