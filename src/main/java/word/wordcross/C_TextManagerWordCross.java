package word.wordcross;

/**
 * Text tables indexed by UI language id, like C_UITextWordCross; values are given in
 * Bb_WordCross.g_Init.
 */
class C_TextManagerWordCross
{
	static String m_extraWord[];
	static String m_hbBigText[][];
	static String m_notificationMessage[];
	static String m_notificationTitle[];
}
