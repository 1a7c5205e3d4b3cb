package word.wordcross;

/**
 * Holds static tables shared by all code: one string array and int arrays named for colors and
 * button background slices, which nothing in this class assigns, so they stay null until other
 * code does.
 */
class C_ImageManagerWordCross extends C_UIGraphicsWordCross
{
	static String[] m_PILLS;
	/**
	 * Being static, each of these arrays is shared across all instances and subclasses, so
	 * changing one changes it for every reader.
	 */
	static int[] m_COLOR_DLG_BTN_BG;
	static int[] m_COLOR_DIALOG_HEADER_TEXT;
	static int[] m_COLOR_SLIDER_GROOVE_SHADE;
	static int[] m_COLOR_EXTRA_WORD_LABEL_SHADOW;
	static int[] m_COLOR_EXTRA_WORD_COUNTER_TEXT;
	static int[] m_COLOR_BTN_CYAN_DARKER;
	static int[] m_COLOR_FB_BUTTON_SHADOW;
	static int[] m_COLOR_DIALOG_BG;
	static int[] m_COLOR_HEADER_TEXT_BG;
	static int[] m_COLOR_PUZZLE_SCENE_TEXT;
	static int[] m_COLOR_DOTS;
	static int[] m_COLOR_DOTS_SHADOW;
	static int[] m_COLOR_BG_MEDIUM_BLUE;
	static int[] m_COLOR_DLG_TEXT;
	static int[] m_COLOR_BG_DEEPER_BLUE;
	static int[] m_BTN_BG_SLICES;
}
