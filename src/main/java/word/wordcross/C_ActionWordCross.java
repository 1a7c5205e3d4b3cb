/*
 * Base for actions run on a 2D node: subclasses advance the node in p_doStep and report completion
 * in p_isDone. An action can carry a follow-up action and the node it should run on, both set
 * together through p_setNextAction.
 */
package word.wordcross;

abstract class C_ActionWordCross{
	C_ActionWordCross m__nextAction=null;
	C_Node2dWordCross m__nextNode=null;
	boolean m_isDead=false;
	public final void p_setNextAction( C_ActionWordCross nextAction,C_Node2dWordCross nextNode ){
		m__nextAction=nextAction;
		m__nextNode=nextNode;
	}
	public final C_ActionWordCross p_nextAction(){
		return m__nextAction;
	}
	public final C_Node2dWordCross p_nextNode(){
		return m__nextNode;
	}
	public final C_ActionWordCross m_Action_new(){
		return this;
	}
	public abstract void p_doStep( C_Node2dWordCross node,int elapsedMS );
	public abstract boolean p_isDone( C_Node2dWordCross node,int elapsedMS );
	public abstract void p_onActivated( C_Node2dWordCross node );
}
