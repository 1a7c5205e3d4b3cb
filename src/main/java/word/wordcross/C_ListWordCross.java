/*
 * Linked list of JSON data items with a sentinel head node. Items are added at the tail by linking
 * them before the head, and enumeration goes through C_EnumeratorWordCross.
 */
package word.wordcross;

class C_ListWordCross 
{
	C_Node2WordCross m__head=new C_HeadWordCrossNode().m_HeadNode_new();
	public final C_ListWordCross m_List_new()
	{
		return this;
	}
	public final C_Node2WordCross p_AddLast(C_JSONDataItemWordCross t_data){
		return new C_Node2WordCross().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final C_ListWordCross m_List_new2(C_JSONDataItemWordCross[] t_data){
		C_JSONDataItemWordCross[] t_items=t_data;
		int t_i=0;
		while(t_i<Bb_Std_LangWordCross.length(t_items)){
			C_JSONDataItemWordCross t_item=t_items[t_i];
			t_i=t_i+1;
			p_AddLast(t_item);
		}
		return this;
	}
	/**
	 * There is no stored size, so each call walks the whole list from the head's successor back
	 * round to the head.
	 */
	public final int p_Count(){
		int t_n=0;
		C_Node2WordCross t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final C_EnumeratorWordCross p_ObjectEnumerator(){
		return new C_EnumeratorWordCross().m_Enumerator_new(this);
	}
	public final C_JSONDataItemWordCross p_First(){
		return m__head.m__succ.m__data;
	}
}
