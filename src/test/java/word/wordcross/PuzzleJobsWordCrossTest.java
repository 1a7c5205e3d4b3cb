package word.wordcross;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Play a puzzle, finish a puzzle and a level, hint. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleJobsWordCrossTest {
	GameWordCrossDriver game=new GameWordCrossDriver();

	/** Title screen to the puzzle scene (language list first on the first start). */
	C_PuzzleWordCrossScene play(){
		if(GameWordCrossDriver.scene() instanceof C_LanguageSceneWordCross){
			game.tap(((C_LanguageSceneWordCross)GameWordCrossDriver.scene()).m_buttons.p_Get2(0));
		}
		game.tap(((C_TitleSceneWordCross)GameWordCrossDriver.scene()).m_playButton);
		return (C_PuzzleWordCrossScene)GameWordCrossDriver.scene();
	}

	/** Drags across the keyboard tiles that spell the word, one tile per letter. */
	void spell(C_PuzzleWordCrossScene scene,String word){
		C_ArrayList14WordCross tiles=scene.m_keyboard.m_tiles;
		C_Node2dWordCross[] path=new C_Node2dWordCross[word.length()];
		for(int i=0;i<word.length();i++){
			for(int j=0;j<tiles.p_Size();j++){
				if(tiles.p_Get2(j).p_letter2().equals(word.substring(i,i+1)) && !java.util.Arrays.asList(path).contains(tiles.p_Get2(j))){
					path[i]=tiles.p_Get2(j);
					break;
				}
			}
		}
		game.drag(path);
	}

	C_WordDataWordCross find(C_PuzzleWordCrossData puzzle,boolean extra){
		for(int i=0;i<puzzle.m_wordList.p_Size();i++){
			if(puzzle.m_wordList.p_Get2(i).m_isExtraWord==extra && puzzle.m_wordList.p_Get2(i)!=puzzle.m_rootWord) return puzzle.m_wordList.p_Get2(i);
		}
		return null;
	}

	String saved(){
		return Bb_DirectorWordCross.g_sharedPreferences.p_GetItem2("data","");
	}

	@Test public void playPuzzleSpellsWordsAndKeepsProgress(){
		game.start();
		C_PuzzleWordCrossScene scene=play();
		C_PuzzleWordCrossData puzzle=scene.m_currentPuzzle;
		String root=puzzle.m_rootWord.m_word;
		// A word not in the puzzle (the root's letters backwards) changes nothing.
		String wrong=new StringBuilder(root).reverse().toString();
		assertNull(puzzle.p_getMatchFor(wrong,true));
		String before=saved();
		spell(scene,wrong);
		assertEquals(before,saved());
		// A main word fills its tiles, an extra word raises the hidden-word count.
		C_WordDataWordCross main=find(puzzle,false);
		spell(scene,main.m_word);
		assertTrue(main.p_isSolved());
		C_TileBlockWordCross block=scene.m_wordArea.m_tileBlocks[puzzle.m_mainWords.p_IndexOf3(main)];
		for(int i=0;i<main.m_word.length();i++) assertTrue(block.p_isLetterShown(i));
		C_WordDataWordCross extra=find(puzzle,true);
		spell(scene,extra.m_word);
		assertEquals(1,C_DataWordCross.m_getHiddenWordCount());
		// Progress survives a restart.
		game.restart();
		scene=play();
		assertEquals(puzzle.m_id,scene.m_currentPuzzle.m_id);
		assertTrue(scene.m_currentPuzzle.p_getMatchFor(main.m_word,true).p_isSolved());
		assertTrue(scene.m_currentPuzzle.p_getMatchFor(extra.m_word,true).p_isSolved());
		assertEquals(1,C_DataWordCross.m_getHiddenWordCount());
	}

	@Test public void lastWordEndsPuzzleAndUnlocksNextLevel(){
		game.start();
		game.tap(((C_LanguageSceneWordCross)GameWordCrossDriver.scene()).m_buttons.p_Get2(0));
		// Saved progress with only the last puzzle of level 1 left.
		for(int i=0;i<9;i++){
			String id=C_DataWordCross.m_getPuzzleId(0,i);
			C_DataWordCross.m_markPuzzleAsSolved(id,C_DataWordCross.m_puzzles.p_Get(id).m_wordList.p_Size());
		}
		C_DataWordCross.m_saveData();
		game.restart();
		C_PuzzleWordCrossScene scene=play();
		assertEquals("10",scene.m_currentPuzzle.m_id);
		int coins=C_DataWordCross.m_getCoinCount();
		C_ArrayList9WordCross words=scene.m_currentPuzzle.m_mainWords;
		for(int i=0;i<words.p_Size();i++){
			assertFalse(scene.m_puzzleEndDialog.p_visible());
			spell(scene,words.p_Get2(i).m_word);
		}
		game.frames(3000);
		assertTrue(scene.m_puzzleEndDialog.p_visible());
		assertEquals(coins+C_DataWordCross.m_levelBonus[0],C_DataWordCross.m_getCoinCount());
		assertEquals(1,C_DataWordCross.m_getLevelStatus2(1));
		// Next (the second button) goes on to the first puzzle of the unlocked level.
		game.tap(scene.m_puzzleEndDialog.m_buttons.p_Get2(1));
		assertEquals(1,scene.m_level);
		assertEquals("11",scene.m_currentPuzzle.m_id);
	}

	@Test public void hintRevealsLetterForCoinsOrOpensStore(){
		game.start();
		C_PuzzleWordCrossScene scene=play();
		int coins=C_DataWordCross.m_getCoinCount();
		game.tap(scene.m_hintButton);
		C_WordDataWordCross word=scene.m_currentPuzzle.p_getWordWithRevealedLetters();
		assertEquals(1,word.p_revealedLetterCount());
		assertTrue(scene.m_wordArea.m_tileBlocks[scene.m_currentPuzzle.m_mainWords.p_IndexOf3(word)].p_isLetterShown(0));
		assertEquals(coins-C_DataWordCross.m_letterCost[0],C_DataWordCross.m_getCoinCount());
		// Too few coins: the coin store opens and nothing is revealed.
		C_DataWordCross.m_addCoins(-C_DataWordCross.m_getCoinCount());
		game.tap(scene.m_hintButton);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1,word.p_revealedLetterCount());
		assertEquals(0,C_DataWordCross.m_getCoinCount());
	}
}
