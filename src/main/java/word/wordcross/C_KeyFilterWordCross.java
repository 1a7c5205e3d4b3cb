/*
 * Collects allowed characters in one string, adding each character at most once, and answers
 * membership by searching that string.
 */
package word.wordcross;

class C_KeyFilterWordCross{
	String m__allowedChars="";
	public final void p_addChars(String s){
		for(int t__i=0;t__i<s.length();t__i=t__i+1){
			String t_c=String.valueOf(s.charAt(t__i));
			if(m__allowedChars.indexOf(t_c)==-1){
				m__allowedChars=m__allowedChars+t_c;
			}
		}
	}
	public final void p_addChar(int t_char){
		p_addChars(String.valueOf((char)(t_char)));
	}
	public final void p_addRange(int t_minChar,int t_maxChar){
		for(int t_i=t_minChar;t_i<=t_maxChar;t_i=t_i+1){
			p_addChar(t_i);
		}
	}
	public final void p_addRange2(String t_start,String t_end){
		// Uses only the first character of each string as an inclusive bound, so ("a","c") adds a,
		// b and c.
		p_addRange(t_start.charAt(0),t_end.charAt(0));
	}
	public final boolean p_isAllowed(int t_char){
		return m__allowedChars.indexOf(String.valueOf((char)(t_char)))!=-1;
	}
	public final C_KeyFilterWordCross m_KeyFilter_new(){
		return this;
	}
}
