/*
 * Robolectric tests that start the real game and check its assets per active language. For each
 * language the puzzles must load with every word spelled from its root's letters. The thin, small
 * and bold fonts must then have a glyph for every character of that language's UI texts and puzzle
 * words. A second test scans the Java sources for quoted png paths and loads each one as an image.
 * Both tests depend on startGame having created the activity, since data, fonts and graphics are
 * reached through the game's static state.
 */
package word.wordcross;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsWordCrossTest {
	@Before
	public void startGame() {
		// Runs the activity through its setup before each test, so the static game state the tests
		// read is in place.
		Robolectric.buildActivity(AndroidWordCrossGame.class).setup();
	}

	/** Words of every puzzle of the current language, upper case as the game shows them. */
	static List<String> loadPuzzleWords(int id) {
		// The language is set before the reload so that m_puzzles holds this language's puzzles;
		// fonts are loaded by the caller only after this.
		C_DataWordCross.m_setLanguage(id);
		C_DataWordCross.m_reloadPuzzles();
		assertTrue(C_DataWordCross.m_LEVEL_COUNT[id] >= 2);
		List<String> words = new ArrayList<>();
		// Puzzles are keyed by the strings "1" to Count, so the loop is 1-based.
		for (int p = 1; p <= C_DataWordCross.m_puzzles.p_Count(); p++) {
			C_PuzzleWordCrossData puzzle = C_DataWordCross.m_puzzles.p_Get(String.valueOf(p));
			String root = puzzle.m_rootWord.m_word;
			assertTrue(root, root.length() <= 7);
			for (int w = 0; w < puzzle.m_wordList.p_Size(); w++) {
				// Each word takes letters out of a copy of the root, so a letter can be used only
				// as often as the root has it: root STONE spells NOTE leaving S, but TOOT fails at
				// its second O.
				StringBuilder letters = new StringBuilder(root);
				for (char c : puzzle.m_wordList.p_Get2(w).m_word.toCharArray()) {
					int at = letters.indexOf(String.valueOf(c));
					assertTrue(root + " cannot spell " + puzzle.m_wordList.p_Get2(w).m_word, at >= 0);
					letters.deleteCharAt(at);
				}
				words.add(puzzle.m_wordList.p_Get2(w).m_word);
			}
		}
		return words;
	}

	/** The texts of a language from the text tables, as written and in upper case. */
	static List<String> texts(int id, Class<?>... tables) throws Exception {
		List<String> texts = new ArrayList<>();
		for (Class<?> table : tables) {
			for (Field field : table.getDeclaredFields()) {
				Object value = field.get(null);
				// Only array fields longer than id give an entry; any other field gives null and
				// adds nothing.
				Object entry = value instanceof Object[] && ((Object[]) value).length > id ? ((Object[]) value)[id] : null;
				// An entry is either one text or a String[] of several; values that are not
				// strings are skipped.
				for (Object text : entry instanceof String[] ? (String[]) entry : new Object[] {entry}) {
					if (text instanceof String) {
						texts.add((String) text);
						texts.add(((String) text).toUpperCase());
					}
				}
			}
		}
		return texts;
	}

	static void assertShows(C_BitmapFontWordCross font, List<String> texts) {
		// A font with no height or no second packed image could not draw, even if every glyph
		// lookup succeeded.
		assertTrue(font.p_GetFontHeight() > 0);
		assertNotNull(font.m_packedImages[1]);
		for (String text : texts) {
			for (char c : text.toCharArray()) {
				// A newline is a line break, not a glyph, so it is exempt.
				assertTrue("no glyph " + c + " in " + text, c == '\n' || font.p_GetFaceInfo(c) != null);
			}
		}
	}

	@Test
	public void puzzlesLoadAndFontsShowEveryTextOfEachLanguage() throws Exception {
		List<String> names = new ArrayList<>();
		for (int id = 0; id < C_DataWordCross.m_langActive.length; id++) {
			if (C_DataWordCross.m_langActive[id] == 0) {
				continue;
			}
			List<String> texts = texts(id, C_UITextWordCross.class, C_TextManagerWordCross.class);
			texts.addAll(loadPuzzleWords(id));
			((C_GameWordCrossActivity) Bb_DirectorWordCross.g_activity).p_loadFonts();
			assertShows(Bb_WordCross.g_thinFont, texts);
			assertShows(Bb_UigraphicsWordCross.g_smallFont, texts);
			assertShows(Bb_UigraphicsWordCross.g_boldFont, texts);
			// Names from every active language are gathered and checked only once, against the
			// single language-names font, after the loop.
			names.add(C_UITextWordCross.m_language[id].toUpperCase());
			names.add(C_UITextWordCross.m_loading[id]);
		}
		assertShows(C_BitmapFontWordCross.m_Load("fonts/noto/noto_medium_white_44_language_names.txt", false), names);
		assertShows(C_BitmapFontWordCross.m_Load("fonts/berlin/berlin_40_blue_stroke.txt", false), List.of("0123456789"));
	}

	@Test
	public void everyImageTheCodeNamesLoads() throws Exception {
		TreeSet<String> paths = new TreeSet<>(List.of(C_ImageManagerWordCross.m_PILLS));
		Pattern png = Pattern.compile("\"((images/|nuts_)[\\w/%]+\\.png)\"");
		// The path is relative to the working directory, so the test must run from the module's
		// root.
		try (Stream<Path> files = Files.list(Paths.get("src/main/java/word/wordcross"))) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Matcher m = png.matcher(new String(Files.readAllBytes(file), "UTF-8"));
				while (m.find()) {
					// A path with a %1 placeholder is checked as both variants, e.g.
					// images/star%1.png gives star1 and star2.
					paths.add(m.group(1).replace("%1", "1"));
					paths.add(m.group(1).replace("%1", "2"));
				}
			}
		}
		// Guards the scan itself: with a wrong folder the set would hold only m_PILLS and every
		// load would pass trivially.
		assertTrue(paths.size() > 40);
		for (String path : paths) {
			C_ImageWordCross image = Bb_GraphicsWordCross.g_LoadImage(path, 1, C_ImageWordCross.m_DefaultFlags);
			assertNotNull(path, image);
			assertTrue(path, image.p_Width() > 0);
		}
	}
}
