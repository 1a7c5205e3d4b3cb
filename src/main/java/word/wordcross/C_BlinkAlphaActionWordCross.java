/*
 * Makes a node blink by switching its alpha, once per period, between the value it had at
 * activation and an alternate value. p_onActivated captures that alpha, p_doStep advances both
 * timers and toggles, and p_isDone restores the alpha, queues any next action and notifies the
 * callback.
 */
package word.wordcross;

class C_BlinkAlphaActionWordCross extends C_ActionWordCross
{
	float m__altAlpha;
	C_IActionWordCrossCallback m__callbackReceiver;
	int m__durationMs;
	int m__elapsedTime;
	float m__originalAlpha;
	int m__periodMs;
	int m__sinceLastChange;
	C_BlinkAlphaActionWordCross()
	{
		m__altAlpha = 0.0f;
		m__callbackReceiver = null;
		m__durationMs = 0;
		m__elapsedTime = 0;
		m__originalAlpha = 0.0f;
		m__periodMs = 0;
		m__sinceLastChange = 0;
	}
	/**
	 * callbackReceiver may be null, in which case p_isDone skips the notification.
	 */
	public final C_BlinkAlphaActionWordCross m_BlinkAlphaAction_new( float alternatingAlpha,int periodMs,int durationMs,C_IActionWordCrossCallback callbackReceiver )
	{
		super.m_Action_new();
		m__altAlpha=alternatingAlpha;
		m__periodMs=periodMs;
		m__durationMs=durationMs;
		m__callbackReceiver=callbackReceiver;
		return this;
	}
	public final C_BlinkAlphaActionWordCross m_BlinkAlphaAction_new2()
	{
		super.m_Action_new();
		return this;
	}
	@Override
	public final void p_onActivated( C_Node2dWordCross node )
	{
		m__elapsedTime=0;
		m__sinceLastChange=0;
		m__originalAlpha=node.p_alpha();
	}
	@Override
	public final boolean p_isDone( C_Node2dWordCross node,int elapsedMs )
	{
		//a duration of 0 blinks forever
		if(m__elapsedTime<m__durationMs || m__durationMs==0)
			return false;
		node.p_setAlpha(m__originalAlpha,true);
		if(p_nextAction()!=null)
			p_nextNode().p_addAction(p_nextAction());
		if(m__callbackReceiver==null)
		{
		}
		else
		{
			m__callbackReceiver.p_onActionComplete(this,node);
		}
		return true;
	}
	@Override
	public final void p_doStep( C_Node2dWordCross node,int elapsedMs )
	{
		m__elapsedTime+=elapsedMs;
		m__sinceLastChange+=elapsedMs;
		// Resetting to zero drops any overshoot: period 200 with a 250 ms step loses 50 ms. A
		// period of 0 toggles on every step.
		if(m__sinceLastChange>=m__periodMs)
		{
			m__sinceLastChange=0;
			// Any alpha other than the original, even one set elsewhere, switches back to the
			// original.
			if(node.p_alpha()==m__originalAlpha)
				node.p_setAlpha(m__altAlpha,true);
			else
			{
				node.p_setAlpha(m__originalAlpha,true);
			}
		}
	}
}
