/*
 * Draws one purchasable item as a button: a rounded background, a large size label, a dimmed
 * description label, a coin icon with its cost beneath, and an optional red badge. Positions and
 * sizes are fractions of the button width and height, and p_setCostText sets and fits the cost
 * text and can be called again to change it.
 */
package word.wordcross;

class C_IAPItemWordCrossButton extends C_Node2dWordCross {
    C_LabelWordCross m_bigLabel = null;
    C_SpriteWordCross m_coin = null;
    C_LabelWordCross m_coinsLabel = null;
    int m_index = 0;
    C_SpriteWordCross m_infoLabel = null;
    boolean m_isEnabled = true;
    C_LabelWordCross m_smallLabel = null;

    public final void p_setCostText(int t_cost, String t_text) {
        // Explicit text always wins; for empty text, a positive cost shows as a number and zero or
        // a negative cost shows the localized free word.
        String t_costText = t_text;
        if (t_costText.length() <= 0) {
            t_costText = C_UITextWordCross.m_free[Bb_DirectorWordCross.g_uiLanguageId];
            if (t_cost > 0) {
                t_costText = String.valueOf(t_cost);
            }
        }
        m_coinsLabel.p_setText(t_costText, "");
        // The cost is drawn at 85% of the description label's height.
        m_coinsLabel.p_resizeBy2((m_smallLabel.p_height() * 0.85f) / m_coinsLabel.p_height(), true, true);
        if (m_coinsLabel.p_right() > p_width()) {
            // With the centred anchor, the right edge is x plus half the width, so scaling to 2(W
            // − x) puts it exactly at W: width 300, x 260 and a 100-wide label give factor 0.8 and
            // an 80-wide label ending at 300.
            m_coinsLabel.p_resizeBy2(((p_width() - m_coinsLabel.p_x()) / m_coinsLabel.p_width()) * 2.0f, true, true);
        }
    }

    public final C_IAPItemWordCrossButton m_IAPItemButton_new(int t_index, float t_width, float t_height, String t_itemSizeText, String t_itemObjectsText, int t_cost, String t_freeLabel) {
        super.m_Node2d_new();
        p_setSize(t_width, t_height, true, true);
        m_index = t_index;
        C_RoundedRectangleWordCross t_bg = new C_RoundedRectangleWordCross().m_RoundedRectangle_new(t_width, t_height, 0.2f * t_height, C_ImageManagerWordCross.m_COLOR_DLG_BTN_BG, false);
        t_bg.p_setSize(t_width, t_height, true, true);
        t_bg.p_setPosition(0.5f * t_width, 0.5f * t_height);
        p_addChild(t_bg);
        float t_bigLabelHeightCorr = 0.47f;
        // Language ids 1 and 2 get a slightly smaller big label.
        if (Bb_DirectorWordCross.g_uiLanguageId == 1 || Bb_DirectorWordCross.g_uiLanguageId == 2) {
            t_bigLabelHeightCorr = 0.45f;
        }
        m_bigLabel = new C_LabelWordCross().m_Label_new(t_itemSizeText, Bb_UigraphicsWordCross.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_bigLabel.p_resizeBy2((t_height * t_bigLabelHeightCorr) / m_bigLabel.p_height(), true, true);
        m_bigLabel.p_setAnchorPoint(0.0f, 1.0f);
        m_bigLabel.p_setPosition(0.04f * t_width, 0.62f * t_height);
        p_addChild(m_bigLabel);
        m_bigLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
        m_smallLabel = new C_LabelWordCross().m_Label_new(t_itemObjectsText, Bb_UigraphicsWordCross.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_smallLabel.p_resizeBy2((t_height * 0.36f) / m_smallLabel.p_height(), true, true);
        m_smallLabel.p_setAnchorPoint(0.0f, 0.5f);
        m_smallLabel.p_setPosition(0.05f * t_width, 0.7f * t_height);
        m_smallLabel.p_setAlpha(0.75f, true);
        p_addChild(m_smallLabel);
        m_smallLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
        m_coin = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/coin_full.png", "", 1, C_ImageWordCross.m_DefaultFlags));
        m_coin.p_resizeBy2((t_height * 0.47f) / m_coin.p_height(), true, true);
        m_coin.p_setAnchorPoint(0.5f, 1.0f);
        // Coin and cost label share one x; the coin's bottom sits at 0.57 of the height and the
        // cost is centred at 0.73, which stacks them.
        m_coin.p_setPosition((0.95f * t_width) - (t_height * 0.28f), t_height * 0.57f);
        p_addChild(m_coin);
        // A single space gives the label a measurable height before it is sized against the
        // description label.
        m_coinsLabel = new C_LabelWordCross().m_Label_new(" ", Bb_UigraphicsWordCross.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        m_coinsLabel.p_resizeBy2((m_smallLabel.p_height() * 0.85f) / m_coinsLabel.p_height(), true, true);
        m_coinsLabel.p_setAnchorPoint(0.5f, 0.5f);
        m_coinsLabel.p_setPosition((0.95f * t_width) - (t_height * 0.28f), t_height * 0.73f);
        // Anchor and position are set first because the overflow check in p_setCostText relies on
        // the centred anchor.
        p_setCostText(t_cost, "");
        p_addChild(m_coinsLabel);
        m_coinsLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
        if (t_freeLabel.length() > 0) {
            m_infoLabel = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, C_ImageWordCross.m_DefaultFlags));
            C_LabelWordCross t_labelF = new C_LabelWordCross().m_Label_new(t_freeLabel, Bb_UigraphicsWordCross.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
            t_labelF.p_setColor2(C_UIGraphicsWordCross.m_COLOR_RED);
            // The badge is a white square stretched to 105% of the text width and 90% of its
            // height, with the text centred slightly low at 54%.
            m_infoLabel.p_setSize(t_labelF.p_width() * 1.05f, t_labelF.p_height() * 0.9f, true, true);
            t_labelF.p_setPosition(m_infoLabel.p_width() * 0.5f, m_infoLabel.p_height() * 0.54f);
            m_infoLabel.p_addChild(t_labelF);
            // The smaller of two ratios keeps the badge within both a height limit of the big
            // label's top plus 7.5% of the button height and a width limit of the coin's left edge
            // less 5% of the height.
            m_infoLabel.p_resizeBy2(Bb_MathWordCross.g_Min2(((m_bigLabel.p_top() + (t_height * 0.075f)) / m_infoLabel.p_height()), (m_coin.p_left() - (0.05f * t_height)) / m_infoLabel.p_width()), true, true);
            m_infoLabel.p_setAnchorPoint(0.0f, 0.85f);
            m_infoLabel.p_setPosition(0.05f * t_height, m_bigLabel.p_top());
            p_addChild(m_infoLabel);
        }
        return this;
    }

    public final C_IAPItemWordCrossButton m_IAPItemButton_new2() {
        super.m_Node2d_new();
        return this;
    }
}
