package word.wordcross;

/**
 * Callback for modal dialogs that toggles a shade and receives the dialog plus the pressed
 * button's id.
 */
interface C_IWordCrossDialogCallback
{
	void p_showDialogShade(boolean t_showHide);
	void p_onButtonPressed(C_ModalWordCrossDialog t_dialog,String t_buttonId);
}
