/*
 * Yields the keys of a chain of nodes, following p_NextNode until it returns null; check p_HasNext
 * before each p_NextObject.
 */
package word.wordcross;

class C_KeyEnumerator3WordCross{
	C_NodeWordCross m_node=null;
	public final C_KeyEnumerator3WordCross m_KeyEnumerator_new(C_NodeWordCross t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		C_NodeWordCross t_current=m_node;
		m_node=m_node.p_NextNode();
		return t_current.m_key;
	}
	public final C_KeyEnumerator3WordCross m_KeyEnumerator_new2(){
		return this;
	}
}
