/*
 * Holds the font height multiplier, which Bb_WordCross.g_Init sets to 1 on every run.
 */
package word.wordcross;

class Bb_TextmanagerWordCross{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
