/*
 * Builds the header bar of a puzzle scene and routes taps on it. The constructor lays out a
 * cover-scaled background, a level label with a solved-count label below it inside a bordered
 * rounded pill, back and settings buttons on the left and a coin counter on the right, all sized
 * as fractions of the bar height. p_init7 then fills in the real level and count,
 * p_updateSolvedCount and p_updateCoinCount refresh them, and p_receiveInput forwards the first
 * touch to the puzzle scene.
 */
package word.wordcross;

class C_HeaderWordCrossArea extends C_Node2dWordCross implements C_IUserInputWordCrossReceiver {
    C_CoinCounterWordCross m_coinCounter = null;
    C_Node2dWordCross m_exitButton = null;
    C_LabelWordCross m_levelLabel = null;
    int m_puzzleCount = 0;
    C_IPuzzleSceneWordCross m_puzzleScene = null;
    C_Node2dWordCross m_settingsButton = null;
    C_LabelWordCross m_solvedLabel = null;

    public final C_HeaderWordCrossArea m_HeaderArea_new(float t_width, float t_height, C_IPuzzleSceneWordCross t_puzzleScene) {
        super.m_Node2d_new();
        p_setSize(t_width, t_height, true, true);
        m_puzzleScene = t_puzzleScene;
        C_SpriteWordCross t_bgSprite = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_header.png", "", 1, C_ImageWordCross.m_DefaultFlags));
        // Taking the larger ratio makes the background cover the whole area: a 500x100 image in a
        // 1000x100 bar gets ratios 1 and 2 and is scaled by 2.
        t_bgSprite.p_resizeBy2(Bb_MathWordCross.g_Max2(t_height / t_bgSprite.p_height(), t_width / t_bgSprite.p_width()), true, true);
        t_bgSprite.p_setAnchorPoint(0.5f, 1.0f);
        t_bgSprite.p_setPosition(0.5f * t_width, t_height);
        p_addChild2(t_bgSprite, -2);
        m_levelLabel = new C_LabelWordCross().m_Label_new("", Bb_UigraphicsWordCross.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        // Placeholder text sizes the labels and, through them, the pill, whose width is not
        // recomputed when p_init7 later sets the real text.
        m_levelLabel.p_setText(C_UITextWordCross.m_level[Bb_DirectorWordCross.g_uiLanguageId].toUpperCase() + " " + "99", "");
        m_levelLabel.p_resizeBy2((0.35f * t_height * Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER) / m_levelLabel.p_height(), true, true);
        m_levelLabel.p_setAnchorPoint(0.5f, 0.0f);
        m_levelLabel.p_setPosition(0.5f * t_width, 0.05f * t_height);
        p_addChild(m_levelLabel);
        m_solvedLabel = new C_LabelWordCross().m_Label_new("", Bb_WordCross.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_solvedLabel.p_setText(C_UITextWordCross.m_solved[Bb_DirectorWordCross.g_uiLanguageId] + " " + "0" + " " + C_UITextWordCross.m_of[Bb_DirectorWordCross.g_uiLanguageId] + " " + "10", "");
        m_solvedLabel.p_resizeBy2((0.25f * t_height) / m_solvedLabel.p_height(), true, true);
        m_solvedLabel.p_setAnchorPoint(0.5f, 0.0f);
        // The solved label starts at the level label's bottom edge, pulled back by a fifth of that
        // label's height so the two lines sit close together.
        m_solvedLabel.p_setPosition(0.5f * t_width, m_levelLabel.p_bottom() - (m_levelLabel.p_height() * 0.2f));
        p_addChild(m_solvedLabel);
        m_exitButton = new C_Node2dWordCross().m_Node2d_new();
        // The touch area is wider and taller than the 0.45-height icon placed inside it, which
        // gives a larger tap target.
        m_exitButton.p_setSize(0.55f * t_height, 0.75f * t_height, true, true);
        m_exitButton.p_setPosition(0.1f * t_height, 0.0f);
        m_exitButton.p_setAnchorPoint(0.0f, 0.0f);
        p_addChild(m_exitButton);
        C_SpriteWordCross t_exitSprite = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_back.png", "", 1, C_ImageWordCross.m_DefaultFlags));
        t_exitSprite.p_resizeBy2((0.45f * t_height) / t_exitSprite.p_height(), true, true);
        t_exitSprite.p_setAnchorPoint(0.0f, 0.0f);
        t_exitSprite.p_setPosition(0.0f, 0.1f * t_height);
        m_exitButton.p_addChild(t_exitSprite);
        m_settingsButton = new C_Node2dWordCross().m_Node2d_new();
        m_settingsButton.p_setSize(m_exitButton.p_width(), m_exitButton.p_height(), true, true);
        m_settingsButton.p_setAnchorPoint(0.0f, 0.0f);
        // Settings sits flush against the exit button's right edge and copies its size.
        m_settingsButton.p_setPosition(m_exitButton.p_right(), 0.0f);
        p_addChild(m_settingsButton);
        C_SpriteWordCross t_settingsSprite = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_settings.png", "", 1, C_ImageWordCross.m_DefaultFlags));
        t_settingsSprite.p_resizeBy2((0.45f * t_height) / t_settingsSprite.p_height(), true, true);
        t_settingsSprite.p_setAnchorPoint(0.0f, 0.0f);
        t_settingsSprite.p_setPosition(0.0f, 0.1f * t_height);
        m_settingsButton.p_addChild(t_settingsSprite);
        m_coinCounter = new C_CoinCounterWordCross().m_CoinCounter_new(0.45f * t_height);
        m_coinCounter.p_setAnchorPoint(1.0f, 0.0f);
        m_coinCounter.p_setPosition(t_width - (0.05f * t_height), 0.1f * t_height);
        m_coinCounter.p_value3(C_DataWordCross.m_getCoinCount());
        p_addChild(m_coinCounter);
        // The pill is half again as wide as the wider of the two labels.
        float t_labelsBgWidth = Bb_MathWordCross.g_Max2(m_levelLabel.p_width(), m_solvedLabel.p_width()) * 1.5f;
        // Keep the centered label background clear of the coin counter
        if ((t_width + t_labelsBgWidth) * 0.5f > m_coinCounter.p_left() - (m_coinCounter.p_width() * 0.1f)) {
            // Example: bar width 1000, counter left 800 and counter width 100 give a limit of 790;
            // a 700-wide pill would reach 850, so it is cut to (790 - 500) × 2 = 580 and ends at
            // 790.
            t_labelsBgWidth = (m_coinCounter.p_left() - (m_coinCounter.p_width() * 0.1f) - (0.5f * t_width)) * 2.0f;
        }
        // Height spans from the level label's top to the solved label's bottom plus 5%, centred at
        // their midpoint; a radius of half the height gives fully round ends.
        float t_labelsBgHeight = (m_solvedLabel.p_bottom() - m_levelLabel.p_top()) * 1.05f;
        float t_labelsBgY = (m_solvedLabel.p_bottom() + m_levelLabel.p_top()) * 0.5f;
        C_Node2dWordCross t_labelsBg = new C_RoundedRectangleWordCross().m_RoundedRectangle_new(t_labelsBgWidth, t_labelsBgHeight, 0.5f * t_labelsBgHeight, C_ImageManagerWordCross.m_COLOR_HEADER_TEXT_BG, false);
        // The border adds 5% of the pill height on each side and sits at depth -2, behind the pill
        // at -1, so it shows as a white rim.
        float t_borderExtra = 2.0f * (0.05f * t_labelsBgHeight);
        float t_borderHeight = t_labelsBgHeight + t_borderExtra;
        C_Node2dWordCross t_labelsBgBorder = new C_RoundedRectangleWordCross().m_RoundedRectangle_new(t_labelsBgWidth + t_borderExtra, t_borderHeight, 0.5f * t_borderHeight, C_UIGraphicsWordCross.m_COLOR_WHITE, false);
        t_labelsBg.p_setPosition(m_levelLabel.p_x(), t_labelsBgY);
        p_addChild2(t_labelsBg, -1);
        t_labelsBgBorder.p_setPosition(t_labelsBg.p_x(), t_labelsBg.p_y());
        p_addChild2(t_labelsBgBorder, -2);
        return this;
    }

    public final C_HeaderWordCrossArea m_HeaderArea_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_init7(int t_level, int t_count) {
        // Levels are zero-based here and shown from 1, so level 0 reads as level 1.
        m_levelLabel.p_setText(C_UITextWordCross.m_level[Bb_DirectorWordCross.g_uiLanguageId].toUpperCase() + " " + String.valueOf(t_level + 1), "");
        // The total is fixed at 10 regardless of the arguments, and p_updateSolvedCount reuses it,
        // so this method must run before that one.
        m_puzzleCount = 10;
        m_solvedLabel.p_setText(C_UITextWordCross.m_solved[Bb_DirectorWordCross.g_uiLanguageId] + " " + String.valueOf(t_count) + " " + C_UITextWordCross.m_of[Bb_DirectorWordCross.g_uiLanguageId] + " " + String.valueOf(m_puzzleCount), "");
        m_coinCounter.p_value3(C_DataWordCross.m_getCoinCount());
    }

    public final void p_updateCoinCount(int t_coinCount) {
        m_coinCounter.p_value3(t_coinCount);
    }

    public final boolean p_receiveInput() {
        // Only touch 0 is read; without a hit the method returns false, meaning the input was not
        // used.
        if (Bb_InputWordCross.g_TouchHit(0) == 0) {
            return false;
        }
        // Exit, settings and coin counter are tested in that order; the first hit plays the UI
        // sound, calls the scene and returns true.
        if (m_exitButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0))) {
            Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
            m_puzzleScene.p_exitScene(true);
            return true;
        } else if (m_settingsButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0))) {
            Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
            m_puzzleScene.p_showSettingsDialog(true);
            return true;
        } else if (!m_coinCounter.p_containsPoint(Bb_InputWordCross.g_TouchX(0), Bb_InputWordCross.g_TouchY(0))) {
            return false;
        } else {
            Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
            m_puzzleScene.storeDialog();
            return true;
        }
    }

    public final void p_updateSolvedCount(int t_count) {
        m_solvedLabel.p_setText(C_UITextWordCross.m_solved[Bb_DirectorWordCross.g_uiLanguageId] + " " + String.valueOf(t_count) + " " + C_UITextWordCross.m_of[Bb_DirectorWordCross.g_uiLanguageId] + " " + String.valueOf(m_puzzleCount), "");
    }
}
