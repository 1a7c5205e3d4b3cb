/*
 * A node the size of its scene whose position is clamped into the scene's viewport bounds on each
 * move.
 */
package word.wordcross;

class C_ViewportWordCross extends C_Node2dWordCross
{
	public C_ViewportWordCross()
	{
	}
	public final C_ViewportWordCross m_Viewport_new()
	{
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f, 0.0f);
		return this;
	}
	public final void p_setPosition(float t_x, float t_y)
	{
		// Each axis is clamped separately to the scene's min and max viewport fields, so the scene
		// must be set before moving.
		super.p_setPosition(Bb_MathWordCross.g_Clamp2(t_x, p_scene().m_minViewportX, p_scene().m_maxViewportX), Bb_MathWordCross.g_Clamp2(t_y, p_scene().m_minViewportY, p_scene().m_maxViewportY));
	}
	public final void p_setScene(C_SceneWordCross t_newScene)
	{
		super.p_setScene(t_newScene);
		// Resizes to match each new scene.
		p_setSize(t_newScene.p_width(), t_newScene.p_height(), true, true);
	}
}
