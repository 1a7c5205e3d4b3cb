/*
 * A doubly linked list node carrying a particle, spliced between two neighbours when it is
 * created.
 */
package word.wordcross;

class C_Node8WordCross extends Object
{
	C_ParticleWordCross m__data;
	C_Node8WordCross m__pred;
	C_Node8WordCross m__succ;
	C_Node8WordCross(){
		m__data=null;
		m__pred=null;
		m__succ=null;
	}
	/**
	 * Both neighbours must be non-null, because their links are rewritten to point here.
	 */
	public final C_Node8WordCross m_Node_new(C_Node8WordCross t_succ,C_Node8WordCross t_pred,C_ParticleWordCross t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	/**
	 * Unlinks by joining the two neighbours; this node's own links stay set, and 0 is always
	 * returned.
	 */
	public final int p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	public final C_Node8WordCross m_Node_new2(){
		return this;
	}
}
