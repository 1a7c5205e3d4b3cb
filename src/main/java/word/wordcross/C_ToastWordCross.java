/*
 * Builds a one-off notice: a tinted square background sized around a wrapped text label. p_show4
 * slides it in from off-screen, holds it, then slides it back out. p_onActionComplete drives the
 * last two steps: the timer's completion starts the exit move, and the exit move's completion
 * removes the toast from its parent.
 */
package word.wordcross;

class C_ToastWordCross extends C_SpriteWordCross implements C_IActionWordCrossCallback
{
	public C_ToastWordCross()
	{
	}
	public final C_ToastWordCross m_Toast_new(String t_text, C_BitmapFontWordCross t_font, int[] t_textColor, int[] t_backgroundColor, float t_bkAlpha)
	{
		super.m_Sprite_new3();
		// Black uses its own image. Any other colour tints the white image, and the tint is
		// skipped when the colour is already white.
		if (C_ArrayWordCrossUtil.m_areEqual(t_backgroundColor, C_UIGraphicsWordCross.m_COLOR_BLACK)) {
			p_setImage(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_black_16.png", "", 1, C_ImageWordCross.m_DefaultFlags), true, true);
		} else {
			p_setImage(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, C_ImageWordCross.m_DefaultFlags), true, true);
			if (!C_ArrayWordCrossUtil.m_areEqual(t_backgroundColor, C_UIGraphicsWordCross.m_COLOR_WHITE)) {
				p_setColor2(t_backgroundColor);
			}
		}
		p_setAlpha(t_bkAlpha, true);
		// The scale makes the font's height 3.5% of device height, and the text wraps at 80% of
		// device width.
		C_LabelWordCross t_label = new C_LabelWordCross().m_Label_new(t_text, t_font, Bb_AppWordCross.g_DeviceHeight() * 0.035f / t_font.p_GetFontHeight(), 2, false, false, Bb_AppWordCross.g_DeviceWidth() * 0.8f, 0.0f, "");
		// Padding: the width grows by 10%, and the height by 10% of the label width; e.g. a 200x40
		// label gives a 220x60 toast.
		p_setSize(t_label.p_width() * 1.1f, t_label.p_height() + t_label.p_width() * 0.1f, true, true);
		t_label.p_setPosition(p_width() * 0.5f, p_height() * 0.53f);
		if (!C_ArrayWordCrossUtil.m_areEqual(t_textColor, C_UIGraphicsWordCross.m_COLOR_WHITE)) {
			t_label.p_setColor2(t_textColor);
		}
		p_addChild(t_label);
		p_setAnchorPoint(0.5f, 1.0f);
		return this;
	}
	public final C_ToastWordCross m_Toast_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
	public final void p_onActionComplete(C_ActionWordCross t_action, C_Node2dWordCross t_node)
	{
		// A finished timer starts the slide out, with this toast as the callback. Any other
		// completed action is that slide, so the toast removes itself.
		if (Bb_Std_LangWordCross.as(C_TimerActionWordCross.class, t_action) != null) {
			p_addAction(new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(p_x(), Bb_AppWordCross.g_DeviceHeight() + p_height() * 1.5f, 500, this, 22));
		} else {
			p_parent2().p_removeChild(this);
		}
	}
	public final void p_show4(float t_toastDuration)
	{
		C_SceneWordCross t_scene = Bb_DirectorWordCross.g_activeScene;
		// With no active scene, the toast is never shown.
		if (t_scene != null) {
			p_setPosition(t_scene.p_width() * 0.5f, t_scene.p_height() + p_height() * 1.5f);
			// A very high z-order keeps the toast above everything else in the scene.
			t_scene.p_addChild2(this, 99999999);
			// The extra 500 ms covers the 500 ms slide in, so a duration of 2.0 gives a 2500 ms
			// timer and 2 s fully on screen.
			p_addAction(new C_TimerActionWordCross().m_TimerAction_new((int)(t_toastDuration * 1000.0f + 500.0f), 0, this, false));
			p_addAction(new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(p_x(), t_scene.p_height() * 0.9f, 500, null, 23));
		}
	}
}
