package word.wordcross;

/**
 * Reads JSON text into C_JSONDataItemWordCross values, and quotes strings for writing.
 */
class C_JSONDataWordCross{
	/**
	 * Returns the first value of the text: an object, an array or a plain value. Returns null when
	 * the text is not valid JSON; the tokeniser prints where.
	 */
	public static C_JSONDataItemWordCross m_ReadJSON(String t_jsonString){
		C_JSONTokeniserWordCross t_tokeniser=new C_JSONTokeniserWordCross().m_JSONTokeniser_new(t_jsonString,false);
		return m_ReadValue(t_tokeniser,t_tokeniser.p_NextToken());
	}
	/**
	 * Reads the value that starts with t_token (the shared token, so it is read before the next
	 * token is taken).
	 */
	static C_JSONDataItemWordCross m_ReadValue(C_JSONTokeniserWordCross t_tokeniser,C_JSONTokenWordCross t_token){
		int t_type=t_token.m_tokenType;
		if(t_type==1){
			return m_ReadObject(t_tokeniser);
		}else if(t_type==3){
			return m_ReadArray(t_tokeniser);
		}else if(t_type==10){
			return new C_JSONDataItemWordCross().m_JSONDataItem_new(10,new C_StringWordCrossObject().m_StringObject_new3(m_UnescapeString(t_token.p_GetValueString())));
		}else if(t_type>=7 && t_type<=13){
			return new C_JSONDataItemWordCross().m_JSONDataItem_new(t_type,t_token.m_value);
		}
		return m_Fail(t_tokeniser,t_token,"Expected a value");
	}
	static C_JSONObjectWordCross m_ReadObject(C_JSONTokeniserWordCross t_tokeniser){
		C_JSONObjectWordCross t_object=new C_JSONObjectWordCross().m_JSONObject_new();
		C_JSONTokenWordCross t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==2){
			return t_object;
		}
		while(true){
			if(t_token.m_tokenType!=10){
				return (C_JSONObjectWordCross)m_Fail(t_tokeniser,t_token,"Expected a name");
			}
			String t_name=m_UnescapeString(t_token.p_GetValueString());
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType!=6){
				return (C_JSONObjectWordCross)m_Fail(t_tokeniser,t_token,"Expected ':'");
			}
			C_JSONDataItemWordCross t_value=m_ReadValue(t_tokeniser,t_tokeniser.p_NextToken());
			if(t_value==null){
				return null;
			}
			t_object.p_AddItem(t_name,t_value);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==2){
				return t_object;
			}else if(t_token.m_tokenType!=0){
				return (C_JSONObjectWordCross)m_Fail(t_tokeniser,t_token,"Expected ',' or '}'");
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	static C_JSONArrayWordCross m_ReadArray(C_JSONTokeniserWordCross t_tokeniser){
		C_JSONArrayWordCross t_array=new C_JSONArrayWordCross().m_JSONArray_new();
		C_JSONTokenWordCross t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==4){
			return t_array;
		}
		while(true){
			C_JSONDataItemWordCross t_value=m_ReadValue(t_tokeniser,t_token);
			if(t_value==null){
				return null;
			}
			t_array.m_values.p_AddLast(t_value);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_array;
			}else if(t_token.m_tokenType!=0){
				return (C_JSONArrayWordCross)m_Fail(t_tokeniser,t_token,"Expected ',' or ']'");
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * Reports the error unless the tokeniser already did (token type -1), and returns null.
	 */
	static C_JSONDataItemWordCross m_Fail(C_JSONTokeniserWordCross t_tokeniser,C_JSONTokenWordCross t_token,String t_message){
		if(t_token.m_tokenType!=-1){
			t_tokeniser.p_ParseFailure(t_message+", got "+t_token.p_ToString());
		}
		return null;
	}
	/**
	 * The string in quotes, with '"', '\' and control characters escaped. A backslash is written as
	 * its u005c escape because the tokeniser takes any quote after a backslash for an escaped one.
	 */
	static String m_EscapeString(String t_text){
		StringBuilder t_out=new StringBuilder(t_text.length()+2);
		t_out.append('"');
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			if(t_c=='"'){
				t_out.append("\\\"");
			}else if(t_c=='\\'){
				t_out.append("\\u005c");
			}else if(t_c=='\n'){
				t_out.append("\\n");
			}else if(t_c=='\r'){
				t_out.append("\\r");
			}else if(t_c=='\t'){
				t_out.append("\\t");
			}else if(t_c<32){
				t_out.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_out.append(t_c);
			}
		}
		return t_out.append('"').toString();
	}
	/**
	 * Resolves the escape sequences of a string read between quotes.
	 */
	static String m_UnescapeString(String t_text){
		if(t_text.indexOf('\\')==-1){
			return t_text;
		}
		StringBuilder t_out=new StringBuilder(t_text.length());
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			if(t_c=='\\' && t_i+1<t_text.length()){
				t_i+=1;
				t_c=t_text.charAt(t_i);
				if(t_c=='n'){
					t_c='\n';
				}else if(t_c=='r'){
					t_c='\r';
				}else if(t_c=='t'){
					t_c='\t';
				}else if(t_c=='b'){
					t_c='\b';
				}else if(t_c=='f'){
					t_c='\f';
				}else if(t_c=='u' && t_i+4<t_text.length()){
					t_c=(char)Integer.parseInt(t_text.substring(t_i+1,t_i+5),16);
					t_i+=4;
				}
			}
			t_out.append(t_c);
		}
		return t_out.toString();
	}
}
