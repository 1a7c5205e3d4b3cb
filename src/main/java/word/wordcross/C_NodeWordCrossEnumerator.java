/*
 * Walks tree nodes in order from a start node by following each node's in-order successor.
 */
package word.wordcross;

class C_NodeWordCrossEnumerator extends Object
{
	C_NodeWordCross m_node;
	C_NodeWordCrossEnumerator(){
		m_node=null;
	}
	public final C_NodeWordCrossEnumerator m_NodeEnumerator_new(C_NodeWordCross t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call only while HasNext is true, since a null m_node would be dereferenced here.
	 */
	public final C_NodeWordCross p_NextObject(){
		C_NodeWordCross t_current=m_node;
		m_node=m_node.p_NextNode();
		return t_current;
	}
	public final C_NodeWordCrossEnumerator m_NodeEnumerator_new2(){
		return this;
	}
}
