/*
 * Walks a C_ListWordCross's nodes from the head's successor around to the head itself, returning
 * each node's data in turn.
 */
package word.wordcross;

/**
 * Walks a C_ListWordCross from first to last.
 */
class C_EnumeratorWordCross{
	C_ListWordCross m__list=null;
	C_Node2WordCross m__curr=null;
	public final C_EnumeratorWordCross m_Enumerator_new(C_ListWordCross t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Coming back to the head node means every node has been visited.
		return m__curr!=m__list.m__head;
	}
	public final C_JSONDataItemWordCross p_NextObject(){
		C_JSONDataItemWordCross t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
