/*
 * Holds one entry of a tree keyed by a string with puzzle data, plus left, right and parent links.
 */
package word.wordcross;

class C_Node9WordCross extends Object
{
	int m_color;
	String m_key;
	C_Node9WordCross m_left;
	C_Node9WordCross m_parent;
	C_Node9WordCross m_right;
	C_PuzzleWordCrossData m_value;
	C_Node9WordCross(){
		m_color=0;
		m_key="";
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_Node9WordCross m_Node_new(String t_key,C_PuzzleWordCrossData t_value,int t_color,C_Node9WordCross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Adds the size of this subtree to t_n: a node with one leaf child returns t_n + 2.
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
	public final C_Node9WordCross m_Node_new2(){
		return this;
	}
}
