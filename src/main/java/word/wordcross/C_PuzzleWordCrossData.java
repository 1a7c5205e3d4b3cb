/*
 * Builds a puzzle from a comma-separated word string and its saved progress. It then tracks solved
 * state and writes per-word progress back through C_DataWordCross. Entries ending in "*" are main
 * words and the rest are extra words. Only main words count toward solving and hints, while
 * guesses are matched against all words.
 */
package word.wordcross;

class C_PuzzleWordCrossData
{

	String m_id="";
	C_ArrayList9WordCross m_mainWords=new C_ArrayList9WordCross().m_ArrayList_new();
	C_WordDataWordCross m_rootWord=null;
	int m_status=0;
	C_ArrayList9WordCross m_wordList=new C_ArrayList9WordCross().m_ArrayList_new();
	
	public final C_PuzzleWordCrossData m_PuzzleData_new( String puzzleId,String wordList ) 
	{
		m_id=puzzleId;
		C_JSONObjectWordCross progress=C_DataWordCross.m_getPuzzleProgress( puzzleId );
		// The whole puzzle's status uses key "s", and each word uses "s"+i and "o"+i. Here i is
		// the entry's index in the split list, including empty entries.
		if( progress!=null ){ m_status=progress.p_GetItem3( "s",0 ); }
		String[] words=Bb_Std_LangWordCross.split( wordList,"," );
		int rootWordLength=0;
		for( int i=0;i<Bb_Std_LangWordCross.length( words );++i ){
			// The boolean argument is true only when g_uiLanguageId is 5.
			words[i]=Bb_UtilitiesWordCross.g_toUpperWithEszett( words[i].trim(),Bb_DirectorWordCross.g_uiLanguageId==5 );
			if( words[i].endsWith( "*" ) ){
				// The trailing "*" is not counted. The longest length is taken over main and extra
				// words alike, so only a main word of that length can become root. For example,
				// "HOUSE*,USE,SHOE*" gives 5, and HOUSE is chosen.
				if( rootWordLength<words[i].length()-1 ){ rootWordLength=words[i].length()-1; }
			}else{
				if( rootWordLength<words[i].length() ){ rootWordLength=words[i].length(); }
			}
		}
		for( int i=0;i<Bb_Std_LangWordCross.length( words );++i ){
			String word=words[i];
			// Empty entries, for example from ",,", are skipped but still use up an index, so
			// saved keys stay aligned with positions.
			if( word.length()>0 ){
				// words marked with a trailing "*" are the main words
				boolean extra=( word.endsWith( "*" )==false );
				if( extra==false ){ word=Bb_Std_LangWordCross.slice( word,0,word.length()-1 ); }
				int status=0;
				C_JSONArrayWordCross tiles=null;
				if( progress!=null ){
					status=progress.p_GetItem3( "s"+String.valueOf( i ),0 );
					String key="o"+String.valueOf( i );
					if( progress.m_values.p_Contains( key ) ){
						tiles=Bb_Std_LangWordCross.as( C_JSONArrayWordCross.class, progress.p_GetItem( key ) );
					}
				}
				C_WordDataWordCross wordData=new C_WordDataWordCross().m_WordData_new( String.valueOf( i ),word,
					status,extra,tiles );
				if( extra==false ){
					if( m_rootWord==null ){
						// The first main word of maximal length wins; later ones of equal length
						// are not picked.
						if( word.length()==rootWordLength ){ m_rootWord=wordData; }
					}
				}
				m_wordList.p_Add10( wordData );
				if( extra==false ){ m_mainWords.p_Add10( wordData ); }
			}
		}
		// This is raised when no main word reaches the longest entry length, for instance when an
		// extra word is the longest.
		if( m_rootWord==null  ){ Bb_Std_LangWordCross.error( "ERROR at ("+m_id+"): no root word" ); }
		m_mainWords.p_Sort( false,null );
		return this;
	}
	public final C_PuzzleWordCrossData m_PuzzleData_new2(  ) 
	{
		return this;
	}
	public final boolean p_isSolved(  ) 
	{
		if( m_status==1 ) return true;
		for( int i=0;i<m_mainWords.p_Size();++i ){
			C_WordDataWordCross word=m_mainWords.p_Get2( i );
			if( word.p_isSolved()==false ){ return false; }
		}
		m_status=1;
		return true;
	}
	public final void p_clearSolvedStatus(  ) 
	{
		m_status=0;
		for( int i=0;i<m_wordList.p_Size();++i ){
			C_WordDataWordCross word=m_wordList.p_Get2( i );
			word.p_clearSolvedStatus();
		}
	}
	public final C_WordDataWordCross p_getRandomUnsolvedWord(  ) 
	{
		C_ArrayList9WordCross unsolved=new C_ArrayList9WordCross().m_ArrayList_new();
		for( int i=0;i<m_mainWords.p_Size();++i ){
			C_WordDataWordCross word=m_mainWords.p_Get2( i );
			if( word.p_isSolved()==false ){ unsolved.p_Add10( word ); }
		}
		// Picks one unsolved main word through Bb_RandomWordCross, and returns null when all are
		// solved.
		if( unsolved.p_Size()>0 ){ return unsolved.p_Get2( (int)Bb_RandomWordCross.g_Rnd3( unsolved.p_Size() ) ); }
		return null;
	}
	public final C_WordDataWordCross p_getWordWithRevealedLetters(  ) 
	{
		for( int i=0;i<m_mainWords.p_Size();++i ){
			C_WordDataWordCross word=m_mainWords.p_Get2( i );
			if( word.p_isSolved()==false ){
				if( word.p_revealedLetterCount()>0 ){ return word; }
			}
		}
		return null;
	}
	public final void p_save2( C_WordDataWordCross word,boolean flush ) 
	{
		// Once the puzzle is solved, only the puzzle-level record is written. Otherwise the given
		// word's status and letter status are stored, and flush then persists all data.
		if( p_isSolved() ){
			C_DataWordCross.m_markPuzzleAsSolved( m_id,m_wordList.p_Size() );
		}else{
			C_DataWordCross.m_updateWordStatus( m_id,word.m_id,word.m_status,word.m_letterStatus );
		}
		if( flush ) C_DataWordCross.m_saveData();
	}
	/**
	 * Exact string comparison over all words, including extras, in list order. A solved word is
	 * returned only when ignoreSolved is true.
	 */
	public final C_WordDataWordCross p_getMatchFor( String guess,boolean ignoreSolved ) 
	{
		for( int i=0;i<m_wordList.p_Size();++i ){
			C_WordDataWordCross word=m_wordList.p_Get2( i );
			if( word.m_word.compareTo( guess )==0 ){
				if( word.p_isSolved()==false || ignoreSolved==true ){ return word; }
			}
		}
		return null;
	}
	
}
