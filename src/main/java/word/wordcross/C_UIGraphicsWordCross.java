/*
 * Holds shared colour arrays and the device safe-area insets; the insets are fetched lazily on the
 * first read.
 */
package word.wordcross;

class C_UIGraphicsWordCross
{
	static float[] m_SAFE_MARGINS;
	/**
	 * Colours are int arrays, compared by content elsewhere, such as in the toast's background
	 * choice.
	 */
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_32;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_RED;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_W_GREEN;
	static int[] m_COLOR_W_ORANGE;
	static int[] m_COLOR_W_RED;
	public C_UIGraphicsWordCross()
	{
	}
	public static void m_initSafeMargins()
	{
		m_SAFE_MARGINS = Bb_UtilitiesWordCross.g_getSafeAreaInsets();
	}
	public static float m_SAFE_TOP()
	{
		// An empty margins array triggers a fetch; index 0 is read as the top inset and index 1 as
		// the bottom.
		if (Bb_Std_LangWordCross.length(m_SAFE_MARGINS) == 0) {
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_BOTTOM()
	{
		if (Bb_Std_LangWordCross.length(m_SAFE_MARGINS) == 0) {
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
}
