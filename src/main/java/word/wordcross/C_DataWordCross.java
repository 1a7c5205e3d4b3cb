/*
 * Keeps the player's saved state as one JSON tree in m_data, and each language's puzzle list read
 * from an encoded text asset. The tree is read from and written back to shared preferences as
 * cipher-encoded Base64 text. m_loadData must run first: it sets the language id and, when one is
 * stored, m_langPack, the per-language branch under "lp_<id>" that the level and puzzle progress
 * methods read and write. Root keys hold language ("l"), coins ("c"), hidden words ("h"), rating
 * ("r") and the next bonus time ("b"). Changes stay in memory until m_saveData runs, which
 * m_setFirstBonusAlarm may trigger.
 */
package word.wordcross;

class C_DataWordCross
{
	static C_JSONObjectWordCross m_data;
	/**
	 * Branch of m_data for the current language; it stays null until a language is loaded or set.
	 */
	static C_JSONObjectWordCross m_langPack;
	/**
	 * Puzzles keyed by their number as text, from "1" upward, rebuilt by m_reloadPuzzles.
	 */
	static C_StringWordCrossMap6 m_puzzles;
	static int m_PERIODIC_BONUS;
	static int m_PERIODIC_BONUS_FREQ;
	static int m_START_COINS;
	static int[] m_letterCost;
	static int[] m_levelBonus;
	/**
	 * Indexed by language id; a nonzero entry means the language may be chosen and its puzzles
	 * loaded.
	 */
	static int[] m_langActive;
	/**
	 * Level count per language id, set by m_reloadPuzzles.
	 */
	static int[] m_LEVEL_COUNT;
	/**
	 * When "lp_<id>" is absent, an empty object is created and attached to m_data at once, so
	 * later calls return that same object and m_saveData stores it.
	 */
	public static C_JSONObjectWordCross m_getLangPack(int uiLanguageId){
		String langPackKey="lp_";
		langPackKey+=String.valueOf(uiLanguageId);
		if(m_data.m_values.p_Contains(langPackKey)){
			return Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class,m_data.p_GetItem(langPackKey));
		}else{
			C_JSONObjectWordCross langPackNew=new C_JSONObjectWordCross().m_JSONObject_new();
			m_data.p_AddItem(langPackKey,langPackNew);
			return langPackNew;
		}
	}
	public static C_JSONObjectWordCross m_getLangPack2(){
		return m_getLangPack(Bb_DirectorWordCross.g_uiLanguageId);
	}
	public static void m_loadData(){
		// Reverses m_saveData: Base64 decode, then cipher decode, then chars to text. A missing
		// "data" preference reads as "" and so starts an empty tree.
		String jsonData=Bb_Std_LangWordCross.fromChars(C_XORCipherWordCross.m_decode(C_Base64WordCross.m_decode(Bb_DirectorWordCross.g_sharedPreferences.p_GetItem2("data",""))));
		if(jsonData.length()==0){
			jsonData="{}";
		}
		m_data=Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class,C_JSONDataWordCross.m_ReadJSON(jsonData));
		// Reads -1 when no language was stored; m_langPack then stays unset until m_setLanguage
		// runs.
		Bb_DirectorWordCross.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(Bb_DirectorWordCross.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static C_JSONObjectWordCross m_getPuzzleProgress(String puzzleNumber){
		String puzzleNumStr="p_";
		puzzleNumStr+=puzzleNumber;
		// Needs m_langPack set; returns null when the puzzle has no saved progress.
		if(m_langPack.m_values.p_Contains(puzzleNumStr)){
			return Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class,m_langPack.p_GetItem(puzzleNumStr));
		}
		return null;
	}
	public static void m_reloadPuzzles(){
		// Out-of-range or inactive ids only print an error and keep the current puzzle list.
		if(!(Bb_DirectorWordCross.g_uiLanguageId>=0 && Bb_DirectorWordCross.g_uiLanguageId<Bb_Std_LangWordCross.length(m_langActive)) || m_langActive[Bb_DirectorWordCross.g_uiLanguageId]==0){
			Bb_Std_LangWordCross.print(String.valueOf("ERROR: no data for language id ")+String.valueOf(Bb_DirectorWordCross.g_uiLanguageId));
			return;
		}
		m_puzzles.p_Clear();
		int puzzNumber=1;
		// The asset is named after the language code; it is Base64-decoded, deciphered with a
		// fixed key, then read as UTF-8.
		String puzzFile=Bb_Std_LangWordCross.fromChars(C_UTF8WordCross.m_decode(C_XORCipherWordCross.m_decode2(C_Base64WordCross.m_decode(Bb_AppWordCross.g_LoadString("puzzles/"+Bb_DirectorWordCross.g_uiLanguageCode(true)+".txt")),"com.sgg.sweets4")));
		String[] puzzles=Bb_Std_LangWordCross.split(puzzFile,"\n");
		for(int i=0;i<Bb_Std_LangWordCross.length(puzzles);i=i+1){
			String puzzle=puzzles[i].trim();
			if(puzzle.length()==0){
				continue;
			}
			// A line with exactly one colon uses the text after it as the word list; with no
			// colon, or more than one, parts[0] is used.
			String[] parts=Bb_Std_LangWordCross.split(puzzle,":");
			String wordList;
			wordList=parts[0];
			if(Bb_Std_LangWordCross.length(parts)==2){
				wordList=parts[1];
			}
			// Only non-blank lines are numbered, so blank lines leave no gaps in the ids.
			m_puzzles.p_Set9(String.valueOf(puzzNumber),new C_PuzzleWordCrossData().m_PuzzleData_new(String.valueOf(puzzNumber),wordList));
			puzzNumber+=1;
		}
		// Integer division drops a partial level: 25 puzzles give 2 levels, and puzzles 21 to 25
		// fill none.
		m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId]=m_puzzles.p_Count()/10;
	}
	public static int m_getLevelStatus(int positionLevel,C_JSONObjectWordCross langPack){
		// Level 0 counts as unlocked whatever is stored; other levels default to 0 when
		// "l_<level>" is absent.
		if(positionLevel==0){
			return 1;
		}
		return langPack.p_GetItem3("l_"+String.valueOf(positionLevel),0);
	}
	public static int m_getLevelStatus2(int positionLevel){
		return m_getLevelStatus(positionLevel,m_langPack);
	}
	public static C_DateWordCross m_getBonusAlarm(){
		String dateIso=m_data.p_GetItem2("b","");
		if(dateIso.length()>0){
			return new C_DateWordCross().m_Date_new3(dateIso);
		}
		return null;
	}
	public static boolean m_setNextBonusAlarm(){
		// Ids 0 to 4 are cleared first, so rescheduling leaves no earlier notifications pending.
		for(int i=0;i<5;i=i+1){
			Bb_WordCross.g_localNotifications.cancelNotification(i);
		}
		// With no frequency, no bonus or no language, the stored time is dropped, and false tells
		// the caller nothing was scheduled.
		if(C_DataWordCross.m_PERIODIC_BONUS_FREQ<=0 || m_PERIODIC_BONUS<=0 || Bb_DirectorWordCross.g_uiLanguageId<0){
			if(m_data.m_values.p_Contains("b")){
				m_data.p_RemoveItem("b");
			}
			return false;
		}
		// set new alarm and save it in data
		int time;
		C_DateWordCross curDate=new C_DateWordCross().m_Date_new2(Bb_AppWordCross.g_GetDate2());
		// The second argument is hours, so the stored time is now plus the frequency in hours.
		curDate.p_shiftBy(0,C_DataWordCross.m_PERIODIC_BONUS_FREQ,0,0);
		m_data.p_AddPrim4("b",curDate.p_toISOString());
		for(int i=0;i<5;i=i+1){
			// Five notifications at 1 to 5 times the frequency: a frequency of 4 gives 4, 8, 12,
			// 16 and 20.
			time=(i+1)*C_DataWordCross.m_PERIODIC_BONUS_FREQ;
			Bb_WordCross.g_localNotifications.setNotification(i,0,time,0,0,C_TextManagerWordCross.m_notificationTitle[Bb_DirectorWordCross.g_uiLanguageId],C_TextManagerWordCross.m_notificationMessage[Bb_DirectorWordCross.g_uiLanguageId],true);
		}
		return true;
	}
	/**
	 * Nothing is persisted until this runs; the commit writes the new "data" string.
	 */
	public static void m_saveData(){
		String jsonData=m_data.p_ToJSONString();
		jsonData=C_Base64WordCross.m_encode(C_XORCipherWordCross.m_encode2(Bb_Std_LangWordCross.toChars(jsonData)));
		Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim4("data",jsonData);
		Bb_DirectorWordCross.g_sharedPreferences.p_commit();
	}
	public static void m_setFirstBonusAlarm(){
		C_DateWordCross bonusAlarm=m_getBonusAlarm();
		// Scheduling happens only when no time is stored, and data is saved only if something was
		// scheduled.
		if(bonusAlarm==null){
			if(m_setNextBonusAlarm()){
				m_saveData();
			}
		}
	}
	public static void m_setLanguage(int uiLanguageId){
		// Invalid or inactive ids are ignored silently. The new "l" value is not saved here; only
		// the bonus alarm path may save.
		if(uiLanguageId>=0 && uiLanguageId<Bb_Std_LangWordCross.length(m_langActive) && m_langActive[uiLanguageId]!=0){
			Bb_DirectorWordCross.g_uiLanguageId=uiLanguageId;
			m_data.p_AddPrim2("l",uiLanguageId);
			m_langPack=m_getLangPack2();
			m_setFirstBonusAlarm();
		}
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",m_START_COINS);
	}
	public static void m_addCoins(int coinsToAdd){
		m_data.p_AddPrim2("c",m_getCoinCount()+coinsToAdd);
	}
	// index: the order of current found word
	public static int m_getLetterCost(int index){
		// Orders past the end reuse the last cost: with three costs, index 5 reads element 2.
		return m_letterCost[Bb_MathWordCross.g_Min(index,Bb_Std_LangWordCross.length(m_letterCost)-1)];
	}
	// return puzzleId (1..N) by level (0..M-1) and positionInLevel (0..9)
	public static String m_getPuzzleId(int level,int positionInLevel){
		// Example: level 2, position 3 gives "24".
		return String.valueOf(level*10+positionInLevel+1);
	}
	public static C_ArrayList13WordCross m_getAllPuzzlesForLevel(int level,boolean resetSolvedStatus){
		C_ArrayList13WordCross levelPuzzles=new C_ArrayList13WordCross().m_ArrayList_new();
		for(int i=0;i<10;i=i+1){
			C_PuzzleWordCrossData puzzle=m_puzzles.p_Get(m_getPuzzleId(level,i));
			// With resetSolvedStatus, every puzzle is returned and then cleared; without it, only
			// unsolved ones are returned.
			if(!puzzle.p_isSolved() || resetSolvedStatus){
				levelPuzzles.p_Add12(puzzle);
			}
			if(resetSolvedStatus){
				puzzle.p_clearSolvedStatus();
			}
		}
		return levelPuzzles;
	}
	public static int m_getDoneCount(int level){
		// A locked level reports 0 without reading progress. Otherwise each of its ten puzzles
		// counts when its "s" equals 1.
		if(m_getLevelStatus2(level)==0){
			return 0;
		}
		int count=0;
		for(int pos=0;pos<10;pos=pos+1){
			String pid=m_getPuzzleId(level,pos);
			C_JSONObjectWordCross progress=m_getPuzzleProgress(pid);
			if(progress!=null){
				if(progress.p_GetItem3("s",0)==1){
					count+=1;
				}
			}
		}
		return count;
	}
	public static int m_getHiddenWordCount(){
		return m_data.p_GetItem3("h",0);
	}
	// unlock level, and return false if it is unlocked already
	public static boolean m_unlockLevel(int level){
		// Level 0 always reads as 1, so unlocking it returns false; any stored status other than 1
		// is overwritten.
		if(m_getLevelStatus2(level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(level),1);
		return true;
	}
	public static void m_markPuzzleAsSolved(String puzzleId,int numWords){
		// save puzzle status + remove saved words and saved found words
		C_JSONObjectWordCross progress=m_getPuzzleProgress(puzzleId);
		if(progress==null){
			progress=new C_JSONObjectWordCross().m_JSONObject_new();
		}
		progress.p_AddPrim2("s",1);
		// Removes "s<i>" and "o<i>" for word indexes 0 to numWords-1, leaving only the
		// puzzle-level "s".
		for(int i=0;i<numWords;i=i+1){
			String wordKey="s";
			wordKey+=String.valueOf(i);
			progress.p_RemoveItem(wordKey);
			wordKey="o";
			wordKey+=String.valueOf(i);
			progress.p_RemoveItem(wordKey);
		}
		String puzzNumStr="p_";
		puzzNumStr+=puzzleId;
		// Storing it again under "p_<id>" attaches a freshly created progress object to the
		// language branch.
		m_langPack.p_AddItem(puzzNumStr,progress);
	}
	// status = 1, save word as solved and drop its found letters
	// otherwise, save the found letters (or drop them if there are none)
	public static void m_updateWordStatus(String puzzleId,String wordIndex,int status,int[] lettersData){
		C_JSONObjectWordCross progress=m_getPuzzleProgress(puzzleId);
		if(progress==null){
			progress=new C_JSONObjectWordCross().m_JSONObject_new();
		}
		// save word status (solved)
		if(status==1){
			progress.p_AddPrim2("s"+wordIndex,status);
		}
		// save found letter status
		if(status==1 || Bb_Std_LangWordCross.length(lettersData)==0){
			progress.p_RemoveItem("o"+wordIndex);
		}else{
			C_JSONArrayWordCross foundLetters=new C_JSONArrayWordCross().m_JSONArray_new();
			for(int i=0;i<Bb_Std_LangWordCross.length(lettersData);i=i+1){
				// Keeps the positions of entries equal to 1: [1,0,1] becomes [0,2].
				if(lettersData[i]==1){
					foundLetters.p_AddPrim6(i);
				}
			}
			progress.p_AddItem("o"+wordIndex,foundLetters);
		}
		String puzzleNumStr="p_";
		puzzleNumStr+=puzzleId;
		m_langPack.p_AddItem(puzzleNumStr,progress);
	}
	public static void m_setHiddenWordCount(int count){
		m_data.p_AddPrim2("h",count);
	}
	public static void m_applyHiddenWordBonus(){
		// Each full group of five hidden words becomes 5 coins: a count of 12 leaves 2 and adds 10
		// coins.
		while(m_getHiddenWordCount()>=5){
			m_setHiddenWordCount(m_getHiddenWordCount()-5);
			m_addCoins(5);
		}
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	public static void m_setRated(boolean hasRated){
		m_data.p_AddPrim("r",hasRated);
	}
}
