/*
 * Holds one entry of a tree keyed by a string with a JSON data item. It can count its subtree and
 * find its in-order successor, which the enumerator follows.
 */
package word.wordcross;

class C_NodeWordCross extends Object
{
	int m_color;
	String m_key;
	C_NodeWordCross m_left;
	C_NodeWordCross m_parent;
	C_NodeWordCross m_right;
	C_JSONDataItemWordCross m_value;
	C_NodeWordCross(){
		m_color=0;
		m_key="";
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_NodeWordCross m_Node_new(String t_key,C_JSONDataItemWordCross t_value,int t_color,C_NodeWordCross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Adds the size of this subtree to t_n: a node with two leaf children returns t_n + 3.
	 */
	public final int p_Count2(int t_n){
		if(m_left!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if(m_right!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * Returns the in-order successor: the leftmost node of the right subtree if there is one,
	 * otherwise the first ancestor reached by climbing up from a left child; after the last node
	 * it returns null.
	 */
	public final C_NodeWordCross p_NextNode(){
		C_NodeWordCross t_node=m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		C_NodeWordCross t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key(){
		return m_key;
	}
	public final C_JSONDataItemWordCross p_Value(){
		return m_value;
	}
	public final C_NodeWordCross m_Node_new2(){
		return this;
	}
}
