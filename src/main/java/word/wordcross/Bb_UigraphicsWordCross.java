/*
 * Holds two shared bitmap fonts, which Bb_WordCross.g_Init clears to null on every run.
 */
package word.wordcross;

class Bb_UigraphicsWordCross{
	static C_BitmapFontWordCross g_boldFont;
	static C_BitmapFontWordCross g_smallFont;
}
