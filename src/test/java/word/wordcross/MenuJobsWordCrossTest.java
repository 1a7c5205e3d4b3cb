package word.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start, language, title, settings and level map, through the running game. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsWordCrossTest {
	GameWordCrossDriver game=new GameWordCrossDriver();

	static C_LanguageSceneWordCross languages(){
		return (C_LanguageSceneWordCross)GameWordCrossDriver.scene();
	}

	static C_TitleSceneWordCross title(){
		return (C_TitleSceneWordCross)GameWordCrossDriver.scene();
	}

	/** Taps the language list's button for a language id. */
	void choose(int id){
		for(int i=0;i<languages().m_buttons.p_Size();i++){
			C_NineSliceWordCrossButton button=languages().m_buttons.p_Get2(i);
			if(button.m_id.equals(String.valueOf(id))){
				game.tap(button);
				game.frames(500);
				return;
			}
		}
		throw new AssertionError("no button for language "+id);
	}

	/** Starts the game and takes English, so the title shows. */
	void startInEnglish(){
		game.start();
		choose(0);
	}

	/** The first start lists the 4 languages, the device's first; later starts open the title in it. */
	@Test @Config(qualifiers="+de") public void startShowsLanguagesThenTitle(){
		game.start();
		assertEquals(4,languages().m_buttons.p_Size());
		assertEquals("5",languages().m_buttons.p_Get2(0).m_id);
		game.drag(540,60);
		assertTrue(GameWordCrossDriver.scene() instanceof C_LanguageSceneWordCross);
		game.tap(languages().m_buttons.p_Get2(0));
		game.restart();
		assertTrue(GameWordCrossDriver.scene() instanceof C_TitleSceneWordCross);
		assertEquals(5,Bb_DirectorWordCross.g_uiLanguageId);
	}

	/** A choice is saved with its puzzles and fonts; the title's language button lists again; the current one changes nothing. */
	@Test public void chooseLanguage(){
		game.start();
		choose(7);
		title();
		assertTrue(C_DataWordCross.m_puzzles.p_Count()>=20);
		assertEquals(C_DataWordCross.m_puzzles.p_Count()/10,C_DataWordCross.m_LEVEL_COUNT[7]);
		assertSame(Bb_UigraphicsWordCross.g_smallFont,Bb_UigraphicsWordCross.g_boldFont);
		String saved=Bb_DirectorWordCross.g_sharedPreferences.p_GetItem2("data","");
		C_DataWordCross.m_loadData();
		assertEquals(7,Bb_DirectorWordCross.g_uiLanguageId);
		C_StringWordCrossMap6 puzzles=C_DataWordCross.m_puzzles;
		game.tap(title().m_languageButton);
		choose(7);
		title();
		assertEquals(saved,Bb_DirectorWordCross.g_sharedPreferences.p_GetItem2("data",""));
		assertSame(puzzles,C_DataWordCross.m_puzzles);
	}

	/** Music plays; play opens level 1's puzzle while level 2 is locked, else the map; settings; back leaves. */
	@Test public void titleScreen(){
		startInEnglish();
		assertTrue(Bb_AudioWordCross.g_device.music.isPlaying());
		game.drag(540,1700);
		assertFalse(title().m_settingsDialog.p_visible());
		assertFalse(game.controller.get().isFinishing());
		game.tap(title().m_settingsButton);
		assertTrue(title().m_settingsDialog.p_visible());
		game.restart();
		game.tap(title().m_playButton);
		assertEquals(0,((C_PuzzleWordCrossScene)GameWordCrossDriver.scene()).m_level);
		C_DataWordCross.m_unlockLevel(1);
		C_DataWordCross.m_saveData();
		game.restart();
		game.tap(title().m_playButton);
		assertTrue(GameWordCrossDriver.scene() instanceof C_LevelSceneWordCross);
		game.restart();
		game.back();
		assertTrue(game.controller.get().isFinishing());
	}

	/** Dragging the knobs sets sound and music volume, applies and keeps them. */
	@Test public void settingsSliders(){
		startInEnglish();
		game.tap(title().m_settingsButton);
		C_SliderWordCross sound=title().m_settingsDialog.m_soundSlider,music=title().m_settingsDialog.m_musicSlider;
		float[] knob=GameWordCrossDriver.center(sound.m_knob);
		C_PointWordCross end=sound.p_toScene(sound.m_knobMinPos,0);
		game.drag(knob[0],knob[1],end.m_x-100,knob[1]);
		knob=GameWordCrossDriver.center(music.m_knob);
		end=music.p_toScene((music.m_knobMinPos+music.m_knobMaxPos)*0.5f,0);
		game.drag(knob[0],knob[1],end.m_x,knob[1]);
		assertEquals(0,Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume2(),0);
		assertFalse(Bb_DirectorWordCross.g_soundManager.p_soundEnabled2());
		assertEquals(0.5f,Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2(),0.02f);
		assertEquals(0.5f,shadowOf(Bb_AudioWordCross.g_device.music).getLeftVolume(),0.02f);
		game.restart();
		assertEquals(0,Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume2(),0);
		assertEquals(0.5f,Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2(),0.02f);
	}

	/** The map (back from a puzzle) shows the tutorial hand until a tap, refuses a locked level, opens an unlocked one, and goes back. */
	@Test public void levelMap(){
		startInEnglish();
		game.tap(title().m_playButton);
		game.back();
		C_LevelSceneWordCross map=(C_LevelSceneWordCross)GameWordCrossDriver.scene();
		assertTrue(map.m_tutorial.p_isActive());
		game.tap(map.m_path.m_pucks.p_Get2(1));
		assertFalse(map.m_tutorial.p_isActive());
		assertSame(map,GameWordCrossDriver.scene());
		game.tap(map.m_exitButton);
		game.tap(title().m_playButton);
		game.back();
		map=(C_LevelSceneWordCross)GameWordCrossDriver.scene();
		assertTrue(map.m_tutorial.p_isActive());
		game.tap(map.m_path.m_pucks.p_Get2(0));
		assertEquals(0,((C_PuzzleWordCrossScene)GameWordCrossDriver.scene()).m_level);
		game.back();
		assertNull(((C_LevelSceneWordCross)GameWordCrossDriver.scene()).m_tutorial);
		game.back();
		assertNotNull(title());
	}
}
