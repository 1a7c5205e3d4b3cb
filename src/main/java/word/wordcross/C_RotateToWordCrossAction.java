/*
 * Rotates a node to a fixed target angle the shorter way round at a given angular speed, easing
 * through the chosen tween. Init stores the normalized target and the speed in degrees per
 * millisecond. p_onActivated reads the node's current angle, picks the direction and derives the
 * duration. p_doStep advances the tween; p_isDone snaps to the target, chains the next action and
 * notifies the callback.
 */
package word.wordcross;

class C_RotateToWordCrossAction extends C_ActionWordCross
{
	float m__angularVelocity=0.0f;
	C_IActionWordCrossCallback m__callbackReceiver=null;
	float m__delta=0.0f;
	int m__elapsedTime=0;
	float m__finalAngle=0.0f;
	float m__startAngle=0.0f;
	int m__timeMs=0;
	int m__tween=0;
	public final void p_init9(float r_finalAngle,float r_aVel,C_IActionWordCrossCallback r_callbackReceiver,int r_tween)
	{
		this.m__finalAngle=Bb_UtilitiesWordCross.g_normalizeAngle(r_finalAngle);
		// Speed is converted from per second to per millisecond with its sign dropped; the
		// direction is decided later in p_onActivated.
		this.m__angularVelocity=Bb_MathWordCross.g_Abs2(r_aVel/1000.0f);
		this.m__callbackReceiver=r_callbackReceiver;
		this.m__tween=r_tween;
	}
	public final C_RotateToWordCrossAction m_RotateToAction_new(float r_finalAngle,float r_aVel,C_IActionWordCrossCallback r_callbackReceiver,int r_tween)
	{
		super.m_Action_new();
		p_init9(r_finalAngle,r_aVel,r_callbackReceiver,r_tween);
		return this;
	}
	public final C_RotateToWordCrossAction m_RotateToAction_new2()
	{
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(C_Node2dWordCross r_targetNode)
	{
		this.m__elapsedTime=0;
		this.m__startAngle=r_targetNode.p_angle();
		this.m__delta=this.m__finalAngle-this.m__startAngle;
		int t_dir=1;
		// E.g. start 350, final 10: delta -340 gives dir +1 and a sweep of 10+(360-350) = 20.
		// Start 10, final 350: delta 340 > 180 gives dir -1 and a sweep of 10+(360-350) = 20,
		// negated below to -20.
		if(this.m__delta>180.0f || (this.m__delta>-180.0f && this.m__delta<0.0f))
		{
			t_dir=-1;
		}
		if(t_dir==-1)
		{
			if(this.m__startAngle>=this.m__finalAngle)
			{
				this.m__delta=this.m__startAngle-this.m__finalAngle;
			}else
			{
				this.m__delta=this.m__startAngle+(360.0f-this.m__finalAngle);
			}
		}else
		{
			if(this.m__startAngle<=this.m__finalAngle)
			{
				this.m__delta=this.m__finalAngle-this.m__startAngle;
			}else
			{
				this.m__delta=this.m__finalAngle+(360.0f-this.m__startAngle);
			}
		}
		this.m__angularVelocity=Bb_MathWordCross.g_Abs2(this.m__angularVelocity);
		// Duration is sweep over speed, truncated, e.g. 20 degrees at 0.09 degrees/ms gives 222
		// ms.
		this.m__timeMs=(int)(this.m__delta/this.m__angularVelocity);
		this.m__angularVelocity=this.m__angularVelocity*(float)(t_dir);
		// Delta becomes signed so the tween runs from the start angle toward the target in the
		// chosen direction.
		this.m__delta=this.m__delta*(float)(t_dir);
	}
	public final boolean p_isDone(C_Node2dWordCross r_targetNode,int r_elapsedTimeMs)
	{
		boolean t_done=false;
		if(this.m__elapsedTime>=this.m__timeMs)
		{
			t_done=true;
			// The node is set to the exact target, since the last tween step need not land on it.
			r_targetNode.p_setAngle(this.m__finalAngle);
			if(p_nextAction()!=null)
			{
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m__callbackReceiver!=null)
			{
				this.m__callbackReceiver.p_onActionComplete(this,r_targetNode);
			}
		}
		return t_done;
	}
	public final void p_doStep(C_Node2dWordCross r_targetNode,int r_elapsedTimeMs)
	{
		this.m__elapsedTime+=r_elapsedTimeMs;
		r_targetNode.p_setAngle(Bb_TweeningWordCross.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startAngle,this.m__delta,this.m__timeMs));
	}
}
