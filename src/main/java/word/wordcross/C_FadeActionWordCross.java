/*
 * Fades a node's alpha in a straight line to a target over a set time. p_onActivated records the
 * starting alpha and the change per ms, p_doStep applies it to the time passed so far, and
 * p_isDone ends the fade, queues any chained action and notifies the receiver.
 */
package word.wordcross;

class C_FadeActionWordCross extends C_ActionWordCross
{
	int m__elapsedTime; // = 0
	float m__finalAlpha; // = 0
	float m__origAlpha; // = 0
	float m__rate; // = 0
	C_IActionWordCrossCallback m__receiver = null;
	int m__timeMs; // = 0
	
	public final void p_init3( float p_finalAlpha,float p_seconds,C_IActionWordCrossCallback p_receiver ){
		m__finalAlpha=p_finalAlpha;
		m__timeMs=(int)(1000.0f*p_seconds);
		m__receiver=p_receiver;
	}
	
	public final C_FadeActionWordCross m_FadeAction_new( float p_finalAlpha,float p_seconds,C_IActionWordCrossCallback p_receiver ){
		super.m_Action_new();
		p_init3( p_finalAlpha,p_seconds,p_receiver );
		return this;
	}
	
	public final C_FadeActionWordCross m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	
	public final void p_onActivated( C_Node2dWordCross p_target ){
		m__elapsedTime=0;
		m__origAlpha=p_target.p_alpha();
		// Example: from alpha 1 to 0 over 0.5 s gives 500 ms and a rate of -0.002 per ms, so alpha
		// is 0.5 after 250 ms.
		m__rate=(m__finalAlpha-m__origAlpha)/(float)(m__timeMs);
	}
	
	public final boolean p_isDone( C_Node2dWordCross p_target,int p_delta ){
		if( m__elapsedTime<m__timeMs ){
			return false;
		}
		// Setting the final alpha exactly removes any overshoot left by the last step.
		p_target.p_setAlpha( m__finalAlpha,true );
		if( p_nextAction()!=null ){
			p_nextNode().p_addAction( p_nextAction() );
		}
		if( m__receiver==null ){
			return true;
		}
		m__receiver.p_onActionComplete( this,p_target );
		return true;
	}
	
	public final void p_doStep( C_Node2dWordCross p_target,int p_delta ){
		m__elapsedTime+=p_delta;
		p_target.p_setAlpha( m__origAlpha+m__rate*(float)(m__elapsedTime),true );
	}
}
