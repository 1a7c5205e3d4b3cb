/*
 * Resizes a node over time from its size at activation to that size times final x and y factors,
 * easing through a tween. p_init5 locks the aspect ratio so only the x factor is tweened and
 * copied to y; p_init4 tweens each axis on its own. p_doStep computes the factors for the elapsed
 * time and sets the size with children scaled and repositioned. p_isDone applies the exact final
 * factors, chains the next action and notifies the callback.
 */
package word.wordcross;

class C_ScaleWordCrossAction extends C_ActionWordCross
{
	C_IActionWordCrossCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__finalScaleX=0.0f;
	float m__finalScaleY=0.0f;
	boolean m__isLockedAspectRatio=false;
	boolean m__repositionChildren=true;
	boolean m__scaleChildren=true;
	float m__startHeight=0.0f;
	float m__startWidth=0.0f;
	int m__timeMs=0;
	int m__tween=0;
	public final void p_init4(float r_scaleX,float r_scaleY,int r_scaleTimeMs,C_IActionWordCrossCallback r_callbackReceiver,int r_tweenType)
	{
		this.m__finalScaleX=r_scaleX;
		this.m__finalScaleY=r_scaleY;
		this.m__timeMs=r_scaleTimeMs;
		this.m__callbackReceiver=r_callbackReceiver;
		this.m__tween=r_tweenType;
		// p_init5 sets the lock again after calling this method, so the order of those two lines
		// matters.
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init5(float r_scaleFactor,int r_scaleTimeMs,C_IActionWordCrossCallback r_callbackReceiver,int r_tweenType)
	{
		p_init4(r_scaleFactor,r_scaleFactor,r_scaleTimeMs,r_callbackReceiver,r_tweenType);
		this.m__isLockedAspectRatio=true;
	}
	public final C_ScaleWordCrossAction m_ScaleAction_new(float r_scaleFactor,int r_scaleTimeMs,C_IActionWordCrossCallback r_callbackReceiver,int r_tweenType)
	{
		super.m_Action_new();
		p_init5(r_scaleFactor,r_scaleTimeMs,r_callbackReceiver,r_tweenType);
		return this;
	}
	public final C_ScaleWordCrossAction m_ScaleAction_new2(float r_scaleX,float r_scaleY,int r_scaleTimeMs,C_IActionWordCrossCallback r_callbackReceiver,int r_tweenType)
	{
		super.m_Action_new();
		p_init4(r_scaleX,r_scaleY,r_scaleTimeMs,r_callbackReceiver,r_tweenType);
		return this;
	}
	public final C_ScaleWordCrossAction m_ScaleAction_new3()
	{
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(C_Node2dWordCross r_targetNode)
	{
		// Factors apply to the size at activation, so rerunning the action compounds on the
		// current size.
		this.m__startWidth=r_targetNode.p_width();
		this.m__startHeight=r_targetNode.p_height();
		this.m__elapsedTime=0;
	}
	public final void p_setScale(C_Node2dWordCross r_targetNode,float r_scaleX,float r_scaleY)
	{
		r_targetNode.p_setSize(this.m__startWidth*r_scaleX,this.m__startHeight*r_scaleY,this.m__scaleChildren,this.m__repositionChildren);
	}
	public final boolean p_isDone(C_Node2dWordCross r_targetNode,int r_elapsedTimeMs)
	{
		boolean t_done=false;
		if(this.m__elapsedTime>=this.m__timeMs)
		{
			t_done=true;
			p_setScale(r_targetNode,this.m__finalScaleX,this.m__finalScaleY);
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
		float t_xScale=0.0f;
		float t_yScale=0.0f;
		this.m__elapsedTime+=r_elapsedTimeMs;
		// The tween runs from 1.0 by finalScale-1, so a final factor of 2 moves the width from 1x
		// to 2x the start width.
		t_xScale=Bb_TweeningWordCross.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX-1.0f,this.m__timeMs);
		// The factor is clamped to 0.001 so the size never reaches zero or goes negative, e.g.
		// when shrinking to 0 or when the tween overshoots.
		if(t_xScale<=0.0f)
		{
			t_xScale=0.001f;
		}
		if(!this.m__isLockedAspectRatio)
		{
			t_yScale=Bb_TweeningWordCross.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY-1.0f,this.m__timeMs);
			if(t_yScale<=0.0f)
			{
				t_yScale=0.001f;
			}
		}else
		{
			// With the aspect ratio locked, y follows the x factor exactly.
			t_yScale=t_xScale;
		}
		p_setScale(r_targetNode,t_xScale,t_yScale);
	}
}
