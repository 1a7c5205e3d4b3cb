package word.wordcross;

/**
 * Waits t_timeMs, then calls back the receiver. A repeating timer starts its wait again after
 * each call and never finishes; a single one finishes and hands on its next action.
 */
class C_TimerActionWordCross extends C_ActionWordCross
{
	C_IActionWordCrossCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	int m__id=0;
	boolean m__repeat=false;
	int m__timeMs=0;
	public final C_TimerActionWordCross m_TimerAction_new(int t_timeMs,int t_id,C_IActionWordCrossCallback t_callbackReceiver,boolean t_repeat)
	{
		super.m_Action_new();
		m__timeMs=t_timeMs;
		m__id=t_id;
		m__callbackReceiver=t_callbackReceiver;
		m__repeat=t_repeat;
		return this;
	}
	public final int p_getId()
	{
		return m__id;
	}
	public final void p_onActivated(C_Node2dWordCross t_node)
	{
		m__elapsedTime=0;
	}
	public final void p_doStep(C_Node2dWordCross t_node,int t_elapsedMs)
	{
		m__elapsedTime+=t_elapsedMs;
	}
	public final boolean p_isDone(C_Node2dWordCross t_node,int t_elapsedMs)
	{
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		if(m__repeat){
			m__elapsedTime=0;
		}else if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(m__callbackReceiver!=null){
			m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return !m__repeat;
	}
}
