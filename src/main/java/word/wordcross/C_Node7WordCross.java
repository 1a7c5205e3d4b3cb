/*
 * Holds one entry of a tree keyed by a string with an image value; m_Node_new sets key, value,
 * color and parent and leaves both child links null.
 */
package word.wordcross;

class C_Node7WordCross extends Object
{
	int m_color;
	String m_key;
	C_Node7WordCross m_left;
	C_Node7WordCross m_parent;
	C_Node7WordCross m_right;
	C_ImageWordCross m_value;
	C_Node7WordCross(){
		m_color=0;
		m_key="";
		m_left=null;
		m_parent=null;
		m_right=null;
		m_value=null;
	}
	public final C_Node7WordCross m_Node_new(String t_key,C_ImageWordCross t_value,int t_color,C_Node7WordCross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final C_Node7WordCross m_Node_new2(){
		return this;
	}
}
