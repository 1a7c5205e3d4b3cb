/*
 * Holds a JSON array as a list of items kept in the order they were appended, and writes it back
 * as bracketed, comma-separated JSON.
 */
package word.wordcross;

/**
 * JSON array: values in order.
 */
class C_JSONArrayWordCross extends C_JSONDataItemWordCross{
	C_ListWordCross m_values=new C_ListWordCross().m_List_new();
	public final C_JSONArrayWordCross m_JSONArray_new(){
		m_dataType=3;
		return this;
	}
	public final void p_AddPrim6(int t_value){
		m_values.p_AddLast(new C_JSONDataItemWordCross().m_JSONDataItem_new(13,new C_IntObjectWordCross().m_IntObject_new(t_value)));
	}
	/**
	 * True when a number in the array equals the value.
	 */
	public final boolean p_Contains3(int t_value){
		C_EnumeratorWordCross t_items=m_values.p_ObjectEnumerator();
		while(t_items.p_HasNext()){
			C_JSONDataItemWordCross t_item=t_items.p_NextObject();
			// Only types 11 to 13 are numbers, so a string or null item, whose p_ToInt gives 0,
			// cannot match a search for 0.
			if(t_item.m_dataType>=11 && t_item.m_dataType<=13 && t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	public final String p_ToJSONString(){
		// Starting size: two characters per item plus both brackets.
		C_StringWordCrossBuilder t_builder=new C_StringWordCrossBuilder().m_StringBuilder_new(m_values.p_Count()*2+2);
		t_builder.p_AddString("[");
		C_EnumeratorWordCross t_items=m_values.p_ObjectEnumerator();
		while(t_items.p_HasNext()){
			t_builder.p_AddString(t_items.p_NextObject().p_ToJSONString());
			// Commas go only between items, so [] and [1] get none.
			if(t_items.p_HasNext()){
				t_builder.p_AddString(",");
			}
		}
		t_builder.p_AddString("]");
		return t_builder.p_ToString();
	}
}
