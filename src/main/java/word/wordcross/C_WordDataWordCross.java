/*
 * Holds one word's text, id, solved status and a flag per letter (1 revealed, 0 hidden). Revealing
 * letters through p_revealNextLetter or p_revealLetter sets m_status to 1 once every flag is 1,
 * and p_isSolved reads that status. p_clearSolvedStatus resets both the status and the flags.
 * Words compare by length.
 */
package word.wordcross;

class C_WordDataWordCross implements C_IComparableWordCross
{
	String m_word;
	String m_id;
	int[] m_letterStatus;
	int m_status;
	boolean m_isExtraWord;
	public C_WordDataWordCross(){
		m_word="";
		m_id="";
		m_letterStatus=Bb_Std_LangWordCross.emptyIntArray;
		m_status=0;
		m_isExtraWord=false;
	}
	public final C_WordDataWordCross m_WordData_new( String t_id,String t_word,int t_status,boolean t_isExtraWord,C_JSONArrayWordCross t_letterStatus ){
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_isExtraWord=t_isExtraWord;
		// One flag per character, all 0 by default. An index i is marked revealed when
		// t_letterStatus contains i, e.g. [0,2] on "cat" gives 1,0,1.
		m_letterStatus=new int[t_word.length()];
		if(t_letterStatus!=null){
			for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_letterStatus);t_i=t_i+1){
				if(t_letterStatus.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		return this;
	}
	public final C_WordDataWordCross m_WordData_new2(){
		return this;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	public final int p_revealedLetterCount(){
		int t_letters=0;
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_letters+=1;
			}
		}
		return t_letters;
	}
	public final void p_revealNextLetter(){
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_letterStatus);t_i=t_i+1){
			// Reveals the first hidden letter from the left, and does nothing when every letter is
			// already shown.
			if(m_letterStatus[t_i]!=1){
				p_revealLetter(t_i);
				break;
			}
		}
	}
	public final void p_revealLetter( int t_index ){
		m_letterStatus[t_index]=1;
		boolean t_shouldSave=true;
		// The word becomes solved only once every flag is 1.
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_shouldSave=false;
				break;
			}
		}
		if(t_shouldSave){
			m_status=1;
		}
	}
	public final int p_Compare4( Object t_other ){
		C_WordDataWordCross t_o=Bb_Std_LangWordCross.as(C_WordDataWordCross.class, t_other);
		if(t_o!=null){
			// The result is negative when this word is shorter; an object of another type compares
			// as equal (0).
			return m_word.length()-t_o.m_word.length();
		}
		return 0;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
	}
}
