/*
 * Builds the title screen: a background, play, settings and language buttons, plus a settings
 * dialog and a bonus dialog that sit over a shared shade. m_TitleScene_new must run before any
 * other method, because input handling and p_showDialogShade use the buttons and the shade it
 * creates. p_receiveInput routes a touch to start play, open settings or switch to the language
 * scene. On each resume, p_onResume checks a stored bonus alarm and, once it has passed, credits
 * coins and shows the bonus dialog.
 */
package word.wordcross;

class C_TitleSceneWordCross extends C_SceneWordCross implements C_IActionWordCrossCallback, C_IWordCrossDialogCallback
{
	/**
	 * Built only on the first bonus payout, then reused for later ones.
	 */
	C_BonusWordCrossDialog m_bonusDialog;
	/**
	 * Shade covering the whole scene at z-order 10, kept hidden until a dialog turns it on through
	 * p_showDialogShade.
	 */
	C_ShadeWordCross m_dlgShade;
	C_SpriteWordCross m_languageButton;
	C_PlayWordCrossButton m_playButton;
	C_SpriteWordCross m_settingsButton;
	C_SettingsWordCrossDialog m_settingsDialog;
	public C_TitleSceneWordCross()
	{
		m_bonusDialog = null;
		m_dlgShade = null;
		m_languageButton = null;
		m_playButton = null;
		m_settingsButton = null;
		m_settingsDialog = null;
	}
	public final C_TitleSceneWordCross m_TitleScene_new()
	{
		super.m_Scene_new();
		C_SpriteWordCross t_backgroundImg = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_title.png", "", 1, C_ImageWordCross.m_DefaultFlags));
		// Scales by the larger of the two ratios so the image covers the scene; e.g. a 600x1000
		// scene and a 400x800 image give max(1.5, 1.25) = 1.5, a 600x1200 image that overflows the
		// height.
		t_backgroundImg.p_resizeBy2(Bb_MathWordCross.g_Max2(p_height() / t_backgroundImg.p_height(), p_width() / t_backgroundImg.p_width()), true, true);
		// Anchor (0,1) placed at (0, scene height) ties this image corner to the matching scene
		// corner.
		t_backgroundImg.p_setAnchorPoint(0.0f, 1.0f);
		t_backgroundImg.p_setPosition(0.0f, p_height());
		p_addChild(t_backgroundImg);
		m_dlgShade = new C_ShadeWordCross().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_dlgShade, 10);
		m_dlgShade.p_visible2(false);
		m_playButton = new C_PlayWordCrossButton().m_PlayButton_new(p_height() * 0.18f);
		m_playButton.p_setPosition(p_width() * 0.5f, p_height() * 0.4f);
		p_addChild(m_playButton);
		m_settingsButton = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_settings.png", "", 1, C_ImageWordCross.m_DefaultFlags));
		m_settingsButton.p_setAnchorPoint(0.0f, 0.5f);
		m_settingsButton.p_resizeBy2(p_height() * 0.075f / m_settingsButton.p_height(), true, true);
		p_addChild(m_settingsButton);
		m_settingsButton.p_setAngle(2.0f);
		m_languageButton = new C_SpriteWordCross().m_Sprite_new(Bb_GraphicsWordCross.g_LoadImage("images/btn_language.png", 1, C_ImageWordCross.m_DefaultFlags));
		m_languageButton.p_setAnchorPoint(1.0f, 1.0f);
		m_languageButton.p_resizeBy2(p_height() * 0.075f / m_languageButton.p_height(), true, true);
		// The right margin is 2% of the width, and the bottom margin is also 2% of the width
		// rather than the height, so both margins match.
		m_languageButton.p_setPosition(p_width() * 0.98f, p_height() - p_width() * 0.02f);
		p_addChild(m_languageButton);
		m_languageButton.p_setAngle(-3.0f);
		// This runs after the language button is placed because it borrows that button's centre Y,
		// which lines the two buttons up.
		m_settingsButton.p_setPosition(p_width() * 0.02f, m_languageButton.p_centerY());
		m_settingsDialog = new C_SettingsWordCrossDialog().m_SettingsDialog_new(p_height() * 0.4f, p_height() * 0.55f, this, false);
		m_settingsDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		// Z-order 11 keeps the dialog above the shade at 10.
		p_addChild2(m_settingsDialog, 11);
		m_settingsDialog.p_visible2(false);
		return this;
	}
	public final void p_onActionComplete(C_ActionWordCross t_action, C_Node2dWordCross t_node)
	{
	}
	public final void p_onCreate()
	{
		super.p_onCreate();
		Bb_DirectorWordCross.g_soundManager.p_playMusic(Bb_WordCross.g_MUSIC_FILE, 1);
	}
	public final void p_showBonusDialog()
	{
		// On the first call the dialog is built at z-order 13 and hidden, then shown by p_show;
		// later calls just show the same instance.
		if (m_bonusDialog == null) {
			m_bonusDialog = new C_BonusWordCrossDialog().m_BonusDialog_new(p_height() * 0.4f, p_height() * 0.4f, C_UITextWordCross.m_bonus[Bb_DirectorWordCross.g_uiLanguageId], this, true);
			m_bonusDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
			m_bonusDialog.p_visible2(false);
			p_addChild2(m_bonusDialog, 13);
		}
		m_bonusDialog.p_show(true);
	}
	public final boolean p_onResume()
	{
		C_DateWordCross t_bonusTime = C_DataWordCross.m_getBonusAlarm();
		if (t_bonusTime == null) {
			return super.p_onResume();
		}
		// A compare result of 0 or more means the current date has reached the alarm. The next
		// alarm is set and the data saved before the dialog appears, so one alarm pays out only
		// once.
		if (new C_DateWordCross().m_Date_new2(Bb_AppWordCross.g_GetDate2()).p_Compare4(t_bonusTime) >= 0) {
			C_DataWordCross.m_setNextBonusAlarm();
			C_DataWordCross.m_addCoins(C_DataWordCross.m_PERIODIC_BONUS);
			C_DataWordCross.m_saveData();
			p_showBonusDialog();
		}
		return super.p_onResume();
	}
	public final void p_onDestroy()
	{
		super.p_onDestroy();
	}
	public final boolean p_receiveInput()
	{
		// The base scene gets first claim on input; when it consumes the event, no button here
		// reacts.
		if (super.p_receiveInput()) {
			return true;
		}
		// Any of the three back-style inputs consumes the event, but the app exits only if
		// p_isBackPressed(false) also reports true.
		if (Bb_InputWordCross.g_KeyHit(27) != 0 || Bb_InputWordCross.g_JoyHit(6, 0) != 0 || Bb_DirectorWordCross.g_activity.p_isBackPressed(true)) {
			if (!Bb_DirectorWordCross.g_activity.p_isBackPressed(false)) {
				return true;
			}
			Bb_DirectorWordCross.g_activity.p_exitApp();
			return true;
		}
		// Only touch index 0 is checked. The buttons are tested in the order play, settings,
		// language, and the first hit wins.
		if (Bb_InputWordCross.g_TouchHit(0) == 0) {
			return false;
		}
		if (m_playButton.p_visible() && m_playButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0))) {
			Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
			// A level-1 status of 0 sends the player straight into level 0; otherwise the level
			// scene replaces this one.
			if (C_DataWordCross.m_getLevelStatus2(1) == 0) {
				C_PuzzleWordCrossScene.m_startPlayingAtLevel(0, false);
			} else {
				Bb_DirectorWordCross.g_replaceScene(new C_LevelSceneWordCross().m_LevelScene_new(), true, true);
			}
			return true;
		}
		// A quarter of the button's width and height is passed as hit-test margins, which gives
		// the small button a larger tap area.
		if (m_settingsButton.p_containsPoint2(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0), m_settingsButton.p_width() * 0.25f, m_settingsButton.p_height() * 0.25f)) {
			Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
			m_settingsDialog.p_show(true);
			return true;
		}
		if (m_languageButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0))) {
			Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
			Bb_DirectorWordCross.g_replaceScene(new C_LanguageSceneWordCross().m_LanguageScene_new(), true, true);
			return true;
		}
		return false;
	}
	public final void p_onButtonPressed(C_ModalWordCrossDialog t_sender, String t_buttonName)
	{
	}
	/**
	 * Dialog callback that shows or hides the shared shade behind the dialog that asks.
	 */
	public final void p_showDialogShade(boolean t_show)
	{
		m_dlgShade.p_show(t_show);
	}
}
