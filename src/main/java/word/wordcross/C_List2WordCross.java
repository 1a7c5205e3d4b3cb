/*
 * Doubly linked list of particles built around a sentinel head node, with links through m__succ
 * and m__pred. Nodes are created by passing the head and its predecessor, which adds them at the
 * tail. Removal compares by reference.
 */
package word.wordcross;

class C_List2WordCross 
{
	C_Node8WordCross m__head=new C_HeadWordCrossNode2().m_HeadNode_new();
	public final C_List2WordCross m_List_new()
	{
		return this;
	}
	public final C_Node8WordCross p_AddLast2(C_ParticleWordCross t_data){
		return new C_Node8WordCross().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final C_List2WordCross m_List_new2(C_ParticleWordCross[] t_data){
		C_ParticleWordCross[] t_items=t_data;
		int t_i=0;
		while(t_i<Bb_Std_LangWordCross.length(t_items)){
			C_ParticleWordCross t_particle=t_items[t_i];
			t_i=t_i+1;
			p_AddLast2(t_particle);
		}
		return this;
	}
	public final C_Enumerator2WordCross p_ObjectEnumerator(){
		return new C_Enumerator2WordCross().m_Enumerator_new(this);
	}
	public final boolean p_Equals7(C_ParticleWordCross t_lhs,C_ParticleWordCross t_rhs){
		return t_lhs==t_rhs;
	}
	/**
	 * The successor is saved before unlinking, so the walk can go on after removal. Every node
	 * holding this exact reference is removed, and the method always returns 0.
	 */
	public final int p_RemoveEach2(C_ParticleWordCross t_value){
		C_Node8WordCross t_node=m__head.m__succ;
		while(t_node!=m__head){
			C_Node8WordCross t_succ=t_node.m__succ;
			if(p_Equals7(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(C_ParticleWordCross t_value){
		p_RemoveEach2(t_value);
	}
}
