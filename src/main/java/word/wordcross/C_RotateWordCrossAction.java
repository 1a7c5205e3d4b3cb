/*
 * Spins a node at a constant angular speed, either forever (first constructor) or for a set number
 * of seconds. In the timed case, p_onActivated precomputes the final angle; once the time is used
 * up, p_isDone snaps to that angle, chains the next action and notifies the callback.
 */
package word.wordcross;

class C_RotateWordCrossAction extends C_ActionWordCross
{
	float m__angularVelocity=0.0f;
	C_IActionWordCrossCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__finalAngle=0.0f;
	boolean m__infinitely=false;
	int m__timeMs=0;
	public final C_RotateWordCrossAction m_RotateAction_new(float r_aVel)
	{
		super.m_Action_new();
		// Speed is stored in degrees per millisecond; the infinite flag makes p_isDone never
		// return true.
		this.m__angularVelocity=r_aVel/1000.0f;
		this.m__infinitely=true;
		return this;
	}
	public final void p_init3(float r_aVel,float r_angleChangeSeconds,C_IActionWordCrossCallback r_callbackReceiver)
	{
		this.m__angularVelocity=r_aVel/1000.0f;
		// Seconds become whole milliseconds, truncated.
		this.m__timeMs=(int)(r_angleChangeSeconds*1000.0f);
		this.m__callbackReceiver=r_callbackReceiver;
	}
	public final C_RotateWordCrossAction m_RotateAction_new2(float r_aVel,float r_angleChangeSeconds)
	{
		super.m_Action_new();
		p_init3(r_aVel,r_angleChangeSeconds,null);
		return this;
	}
	public final C_RotateWordCrossAction m_RotateAction_new3(float r_aVel,float r_angleChangeSeconds,C_IActionWordCrossCallback r_callbackReceiver)
	{
		super.m_Action_new();
		p_init3(r_aVel,r_angleChangeSeconds,r_callbackReceiver);
		return this;
	}
	public final C_RotateWordCrossAction m_RotateAction_new4()
	{
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(C_Node2dWordCross r_targetNode)
	{
		this.m__elapsedTime=0;
		if(!m__infinitely)
		{
			// E.g. 90 degrees/s (0.09 per ms) for 2 s from an angle of 30 gives 30+180 = 210, then
			// normalized.
			this.m__finalAngle=Bb_UtilitiesWordCross.g_normalizeAngle(r_targetNode.p_angle()+this.m__angularVelocity*(float)(this.m__timeMs));
		}
	}
	public final boolean p_isDone(C_Node2dWordCross r_targetNode,int r_elapsedTimeMs)
	{
		if(m__infinitely || this.m__elapsedTime<this.m__timeMs)
		{
			return false;
		}
		r_targetNode.p_setAngle(this.m__finalAngle);
		if(p_nextAction()!=null)
		{
			p_nextNode().p_addAction(p_nextAction());
		}
		if(this.m__callbackReceiver!=null)
		{
			this.m__callbackReceiver.p_onActionComplete(this,r_targetNode);
		}
		return true;
	}
	public final void p_doStep(C_Node2dWordCross r_targetNode,int r_elapsedTimeMs)
	{
		this.m__elapsedTime+=r_elapsedTimeMs;
		// Unlike the tweened rotation, each step adds speed times elapsed time to the node's
		// current angle.
		r_targetNode.p_setAngle(r_targetNode.p_angle()+this.m__angularVelocity*(float)(r_elapsedTimeMs));
	}
}
