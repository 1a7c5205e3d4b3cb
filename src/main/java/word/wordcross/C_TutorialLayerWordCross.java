/*
 * Wraps the tutorial hand node, passing tap and drag demonstrations on to it and tracking whether
 * one is running. p_hideHand stops the hand's actions, hides it and clears that flag, so
 * p_isActive reports false until the next demonstration starts.
 */
package word.wordcross;

class C_TutorialLayerWordCross extends C_Node2dWordCross
{
	boolean m__isActive;
	C_HandWordCross m_hand;
	public C_TutorialLayerWordCross()
	{
		m__isActive = false;
		m_hand = null;
	}
	public final C_TutorialLayerWordCross m_TutorialLayer_new(float t_width, float t_height)
	{
		super.m_Node2d_new();
		p_setSize(t_width, t_height, true, true);
		// The hand is sized at 8% of device height and starts hidden.
		m_hand = new C_HandWordCross().m_Hand_new(Bb_AppWordCross.g_DeviceHeight() * 0.08f, 15.0f, this);
		p_addChild(m_hand);
		m_hand.p_visible2(false);
		return this;
	}
	public final C_TutorialLayerWordCross m_TutorialLayer_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_doDrag(C_ArrayList15WordCross t_positions, boolean t_withTap, boolean t_isRepeating)
	{
		m_hand.p_doDrag(t_positions, t_withTap, t_isRepeating);
		m__isActive = true;
	}
	public final void p_doTapAt(float t_x, float t_y, boolean t_returnToPrevPos)
	{
		m_hand.p_doTapAt(t_x, t_y, t_returnToPrevPos);
		m__isActive = true;
	}
	public final void p_hideHand()
	{
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive = false;
	}
	public final boolean p_isActive()
	{
		return m__isActive;
	}
}
