/*
 * Splits a JSON string into tokens one call at a time, skipping whitespace and line or block
 * comments between them. Scanning is driven by m_char, the character just consumed, with
 * m_stringIndex already one past it and 0 marking end of input. The constructor loads the first
 * character, so p_NextToken can be called straight away; failures yield a type -1 token.
 */
package word.wordcross;

class C_JSONTokeniserWordCross{
	String m_jsonString="";
	int m_stringIndex=0;
	int m_char=0;
	boolean m_silent=false;
	public final int p_NextChar(){
		if(m_stringIndex>=m_jsonString.length()){
			m_char=0;
			return m_char;
		}
		m_char=(m_jsonString.charAt(m_stringIndex));
		m_stringIndex+=1;
		return m_char;
	}
	public final C_JSONTokeniserWordCross m_JSONTokeniser_new(String t_jsonString,boolean t_silent){
		m_silent=t_silent;
		m_jsonString=t_jsonString;
		p_NextChar();
		return this;
	}
	public final int p_SkipWhitespace(){
		int t_startIndex=m_stringIndex;
		while((m_char<=32) && (m_char!=0)){
			p_NextChar();
		}
		return m_stringIndex-t_startIndex;
	}
	public final String p_GetCurrentSectionString(int t_before,int t_after){
		String t_section="";
		t_section=t_section+("Section: ");
		t_section=t_section+(Bb_Std_LangWordCross.slice(m_jsonString,Bb_MathWordCross.g_Max(m_stringIndex-t_before,0),Bb_MathWordCross.g_Min(m_stringIndex+t_after,m_jsonString.length())));
		return t_section;
	}
	/**
	 * Prints the index, the message and up to 20 characters either side, then jumps to the end so
	 * later reads see 0. In silent mode nothing is printed and the position is left where it was.
	 */
	public final void p_ParseFailure(String t_message){
		if(!m_silent){
			Bb_Std_LangWordCross.print("JSON parse error at index: "+String.valueOf(m_stringIndex));
			Bb_Std_LangWordCross.print(t_message);
			Bb_Std_LangWordCross.print(p_GetCurrentSectionString(20,20));
			m_stringIndex=m_jsonString.length();
		}
	}
	public final int p_SkipComments(){
		int t_startIndex=m_stringIndex;
		// Only a '/' starts a comment; the second character picks line form (up to CR, LF or end)
		// or block form, and the last p_NextChar steps past the newline or closing '/'.
		if((m_char)==47){
			p_NextChar();
			if((m_char)==47){
				while((m_char!=13) && (m_char!=10) && (m_char!=0)){
					p_NextChar();
				}
			}else if((m_char)==42){
				do{
					p_NextChar();
					if((m_char)==42){
						p_NextChar();
						if((m_char)==47){
							break;
						}
					}
				}while(!(m_char==0));
				if(m_char==0){
					p_ParseFailure("Unterminated comment");
				}
			}else{
				p_ParseFailure("Unrecognised comment opening");
			}
			p_NextChar();
		}
		return m_stringIndex-t_startIndex;
	}
	public final void p_SkipIgnored(){
		int t_initialIndex=0;
		do{
			// Repeats until a pass skips neither whitespace nor a comment, so runs such as space,
			// comment, space are all consumed.
			int t_totalAmount=(t_initialIndex+p_SkipWhitespace())+p_SkipComments();
			if(t_totalAmount==0){
				break;
			}
		}while(!(false));
	}
	public final int p_ParseInteger(String t_numberString){
		return Integer.parseInt(t_numberString.trim());
	}
	public final C_JSONTokenWordCross p_ParseNumberToken(int t_firstChar){
		// The leading digit or '-' is already consumed, so the number starts one before
		// m_stringIndex.
		int t_startIndex=m_stringIndex-1;
		do{
			if((m_char)==32 || (m_char)==44 || (m_char)==125 || (m_char)==93 || (m_char)==0){
				break;
			}else{
				p_NextChar();
			}
		}while(!(false));
		// Only a space, comma, '}' or ']' ends a number, so a number that runs to the end of input
		// is reported as unterminated.
		if((m_char)==0){
			p_ParseFailure("Unterminated Number");
			return C_JSONTokenWordCross.m_CreateToken4(-1,null);
		}
		// The slice stops before the terminator, which stays in m_char for the next call; "-12,"
		// gives -12 as type 13, while "1.5e3}" stays text as type 12.
		String t_numberString=Bb_Std_LangWordCross.slice(m_jsonString,t_startIndex,m_stringIndex-1);
		if((t_numberString.indexOf(".",0)==-1) && (t_numberString.indexOf("e",0)==-1) && (t_numberString.indexOf("E",0)==-1)){
			return C_JSONTokenWordCross.m_CreateToken2(13,p_ParseInteger(t_numberString));
		}
		return C_JSONTokenWordCross.m_CreateToken3(12,t_numberString);
	}
	public final C_JSONTokenWordCross p_NextToken(){
		p_SkipIgnored();
		C_JSONTokenWordCross t_token=null;
		if((m_char)==123){
			t_token=C_JSONTokenWordCross.m_CreateToken3(1,"{");
		}else if((m_char)==125){
			t_token=C_JSONTokenWordCross.m_CreateToken3(2,"}");
		}else if((m_char)==91){
			t_token=C_JSONTokenWordCross.m_CreateToken3(3,"[");
		}else if((m_char)==93){
			t_token=C_JSONTokenWordCross.m_CreateToken3(4,"]");
		}else if((m_char)==44){
			t_token=C_JSONTokenWordCross.m_CreateToken3(0,",");
		}else if((m_char)==58){
			t_token=C_JSONTokenWordCross.m_CreateToken3(6,":");
		}else if((m_char)==116){
			// m_char holds the 't', so the next three characters must read "rue"; skipping them
			// lets the final p_NextChar load the character after the word. A mismatch leaves
			// t_token null and fails.
			if(Bb_Std_LangWordCross.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("rue")==0){
				m_stringIndex+=3;
				t_token=C_JSONTokenWordCross.m_CreateToken3(7,"true");
			}
		}else if((m_char)==102){
			if(Bb_Std_LangWordCross.slice(m_jsonString,m_stringIndex,m_stringIndex+4).compareTo("alse")==0){
				m_stringIndex+=4;
				t_token=C_JSONTokenWordCross.m_CreateToken3(8,"false");
			}
		}else if((m_char)==110){
			if(Bb_Std_LangWordCross.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("ull")==0){
				m_stringIndex+=3;
				t_token=C_JSONTokenWordCross.m_CreateToken3(9,"null");
			}
		}else if((m_char)==34){
			// Starts just inside the opening quote and ends at the next quote not preceded by a
			// backslash; the slice drops both quotes and keeps escapes as written.
			int t_startIndex=m_stringIndex;
			int t_endIndex=m_jsonString.indexOf("\"",m_stringIndex);
			while(!(t_endIndex==-1) && (m_jsonString.charAt(t_endIndex-1))=='\\'){
				t_endIndex+=1;
				t_endIndex=m_jsonString.indexOf("\"",t_endIndex);
			}
			if(t_endIndex==-1){
				p_ParseFailure("Unterminated string");
				return C_JSONTokenWordCross.m_CreateToken4(-1,null);
			}
			t_token=C_JSONTokenWordCross.m_CreateToken3(10,Bb_Std_LangWordCross.slice(m_jsonString,t_startIndex,t_endIndex));
			m_stringIndex=t_endIndex+1;
		}else if((m_char)==45 || p_IsDigit(m_char)){
			// Returns directly because the number scanner leaves its terminator loaded in m_char.
			return p_ParseNumberToken(m_char);
		}
		if((t_token)==null){
			p_ParseFailure("Unknown token, char: "+String.valueOf((char)(m_char))+" code: "+String.valueOf(m_char));
			t_token=C_JSONTokenWordCross.m_CreateToken4(-1,null);
		}else{
			p_NextChar();
		}
		return t_token;
	}
	public final C_JSONTokeniserWordCross m_JSONTokeniser_new2(){
		return this;
	}
	public final boolean p_IsDigit(int t_char){
		return t_char>=48 && t_char<=58;
	}
}
