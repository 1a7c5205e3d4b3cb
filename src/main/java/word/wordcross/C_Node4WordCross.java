/*
 * Holds one entry of a tree keyed by an int with a display-mode value; m_Node_new sets key, value,
 * color and parent and leaves both child links null for the caller.
 */
package word.wordcross;

class C_Node4WordCross extends Object
{
	int m_color;
	int m_key;
	C_Node4WordCross m_left;
	C_Node4WordCross m_parent;
	C_Node4WordCross m_right;
	C_DisplayModeWordCross m_value;
	C_Node4WordCross(){
		m_color=0;
		m_key=0;
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_Node4WordCross m_Node_new(int t_key,C_DisplayModeWordCross t_value,int t_color,C_Node4WordCross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final C_Node4WordCross m_Node_new2(){
		return this;
	}
}
