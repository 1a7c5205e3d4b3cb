package word.wordcross;

/**
 * Walks a C_List2WordCross from first to last. A node removed from the list after the walk reached
 * it (its successor no longer links back to it) is skipped.
 */
class C_Enumerator2WordCross{
	C_List2WordCross m__list=null;
	C_Node8WordCross m__curr=null;
	public final C_Enumerator2WordCross m_Enumerator_new(C_List2WordCross t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final C_ParticleWordCross p_NextObject(){
		C_ParticleWordCross t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
