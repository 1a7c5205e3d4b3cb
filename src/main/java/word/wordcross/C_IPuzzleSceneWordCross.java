/*
 * Operations a puzzle scene exposes: rewarded video, store and settings dialogs, exiting, and
 * word-entry updates with a final flag.
 */
package word.wordcross;

interface C_IPuzzleSceneWordCross
{
	void p_showRewardedVideo(boolean t_close);
	void storeDialog();
	void p_showSettingsDialog(boolean t_show);
	void p_exitScene(boolean t_close);
	void p_onWordEntryUpdate(String t_entry,boolean t_isFinal);
}
