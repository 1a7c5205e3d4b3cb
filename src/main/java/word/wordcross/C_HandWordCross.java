/*
 * Animates a tutorial hand sprite that demonstrates taps and drags by chaining move and scale
 * actions. p_doTapAt and p_doDrag both clear running actions and reset the hand to its base height
 * before building a new chain. A drag ends with a timer whose completion reaches
 * p_onActionComplete, which either replays the same drag from the stored points or asks the
 * tutorial layer to hide the hand.
 */
package word.wordcross;

class C_HandWordCross extends C_SpriteWordCross implements C_IActionWordCrossCallback {
    float m_handAngle;
    float m_handHeight;
    boolean m_dragWithTap = false;
    boolean m_isDragRepeating = false;
    C_ArrayList15WordCross m_points = null;
    C_TutorialLayerWordCross m_tutorialLayer = null;

    public final C_HandWordCross m_Hand_new(float t_handHeight, float t_handAngle, C_TutorialLayerWordCross t_tutorialLayer) {
        super.m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/hand.png", "", 1, C_ImageWordCross.m_DefaultFlags));
        m_tutorialLayer = t_tutorialLayer;
        m_handHeight = t_handHeight;
        m_handAngle = t_handAngle;
        p_setAnchorPoint(0.32f, 0.1f);
        p_setAngle(t_handAngle);
        return this;
    }

    public final C_HandWordCross m_Hand_new2() {
        super.m_Sprite_new3();
        return this;
    }

    public final void p_restoreSize() {
        // Scaling by base height over current height brings the sprite back to exactly
        // m_handHeight, whatever scale earlier actions left behind.
        p_resizeBy2(m_handHeight / p_height(), true, true);
    }

    public final C_MoveToWithTweenWordCrossAction p_doTapAt(float t_x, float t_y, boolean t_returnToPrevPos) {
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        // The hand starts one width to the right of the target and 0.75 heights away from it,
        // enlarged 1.5 times; moving in while scaling by 2/3 lands it at base size, since 1.5 ×
        // 0.6666667 ≈ 1.
        float t_restoreX = p_width() + t_x;
        float t_restoreY = (p_height() * 0.75f) + t_y;
        p_setPosition(t_restoreX, t_restoreY);
        p_resizeBy2((1.5f * m_handHeight) / p_height(), true, true);
        C_MoveToWithTweenWordCrossAction t_moveTo = new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(t_x, t_y, 1000, null, 14);
        C_ScaleWordCrossAction t_scale1 = new C_ScaleWordCrossAction().m_ScaleAction_new(0.6666667f, 1000, null, 14);
        p_addAction(t_moveTo);
        p_addAction(t_scale1);
        // Without a return trip, the move action is handed back so that p_doDrag can chain the
        // drag after it.
        if (!t_returnToPrevPos) {
            return t_moveTo;
        }
        C_MoveToWithTweenWordCrossAction t_moveTo2 = new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(t_restoreX, t_restoreY, 1000, null, 14);
        C_ScaleWordCrossAction t_scale2 = new C_ScaleWordCrossAction().m_ScaleAction_new(1.5f, 1000, null, 14);
        // Each pair links to the other, so move and scale each bounce between target and start
        // forever; with no single final action, null is returned.
        t_moveTo.p_setNextAction(t_moveTo2, this);
        t_moveTo2.p_setNextAction(t_moveTo, this);
        t_scale1.p_setNextAction(t_scale2, this);
        t_scale2.p_setNextAction(t_scale1, this);
        return null;
    }

    public final void p_doDrag(C_ArrayList15WordCross t_points, boolean t_withTap, boolean t_isRepeating) {
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        m_isDragRepeating = t_isRepeating;
        m_dragWithTap = t_withTap;
        m_points = t_points;
        C_MoveToWithTweenWordCrossAction t_startAction = null;
        if (t_withTap) {
            t_startAction = p_doTapAt(t_points.p_Get2(0).m_x, t_points.p_Get2(0).m_y, false);
        }
        C_PointWordCross t_prevPoint = null;
        C_MoveToWithTweenWordCrossAction t_prevAction = t_startAction;
        for (int t_i = 1; t_i < t_points.p_Size(); t_i++) {
            t_prevPoint = t_points.p_Get2(t_i - 1);
            C_PointWordCross t_point = t_points.p_Get2(t_i);
            // Segment duration is length divided by a share of screen height: on a 1000-high
            // device the divisor is 0.25, so a 100-unit segment gets 400.
            C_MoveToWithTweenWordCrossAction t_moveA = new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(t_point.m_x, t_point.m_y, (int) (Bb_UtilitiesWordCross.g_distanceBetween(t_prevPoint.m_x, t_prevPoint.m_y, t_point.m_x, t_point.m_y) / (0.00025f * Bb_AppWordCross.g_DeviceHeight())), null, 0);
            // Without a tap, the hand jumps to the first point and the first segment is started
            // directly; later segments run only through chaining.
            if (t_i == 1 && t_startAction == null) {
                p_setPosition(t_prevPoint.m_x, t_prevPoint.m_y);
                p_addAction(t_moveA);
            }
            if (t_prevAction != null) {
                t_prevAction.p_setNextAction(t_moveA, this);
            }
            t_prevAction = t_moveA;
        }
        // Needs at least two points, or a tap, so that t_prevAction is set; the closing timer
        // receives this hand as its callback.
        t_prevAction.p_setNextAction(new C_TimerActionWordCross().m_TimerAction_new(500, 1, this, false), this);
    }

    public final void p_onActionComplete(C_ActionWordCross t_action, C_Node2dWordCross t_node) {
        if (m_isDragRepeating) {
            p_doDrag(m_points, m_dragWithTap, true);
        } else {
            m_tutorialLayer.p_hideHand();
        }
    }
}
