/*
 * Keeps a JSON object as items keyed by name in a string map. Values go in through p_AddItem or
 * the typed p_AddPrim helpers, which wrap each value with its type code (7 or 8 bool, 13 int, 11
 * float, 10 string). They come out through getters that fall back to a default only when the name
 * is absent. Serialising walks the map's enumerator and quotes each name.
 */
package word.wordcross;

/**
 * JSON object: values by name, written in key order.
 */
class C_JSONObjectWordCross extends C_JSONDataItemWordCross{
	C_StringWordCrossMap m_values=new C_StringWordCrossMap().m_StringMap_new();
	public final C_JSONObjectWordCross m_JSONObject_new(){
		m_dataType=1;
		return this;
	}
	/**
	 * Adds the value, replacing any value of that name.
	 */
	public final void p_AddItem(String t_name,C_JSONDataItemWordCross t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		// A boolean lives in the type code alone, 7 or 8, with no value object.
		p_AddItem(t_name,new C_JSONDataItemWordCross().m_JSONDataItem_new(t_value ? 7 : 8,null));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new C_JSONDataItemWordCross().m_JSONDataItem_new(13,new C_IntObjectWordCross().m_IntObject_new(t_value)));
	}
	public final void p_AddPrim3(String t_name,float t_value){
		p_AddItem(t_name,new C_JSONDataItemWordCross().m_JSONDataItem_new(11,new C_FloatObjectWordCross().m_FloatObject_new2(t_value)));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new C_JSONDataItemWordCross().m_JSONDataItem_new(10,new C_StringWordCrossObject().m_StringObject_new3(t_value)));
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	/**
	 * Null when there is no value of that name.
	 */
	public final C_JSONDataItemWordCross p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	// The typed getters return the default when there is no value of that name.
	public final String p_GetItem2(String t_name,String t_defaultValue){
		C_JSONDataItemWordCross t_item=m_values.p_Get(t_name);
		// A string item gives its bare text; any other kind gives its JSON form, so an int 5 gives
		// "5".
		return t_item==null ? t_defaultValue : t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_defaultValue){
		C_JSONDataItemWordCross t_item=m_values.p_Get(t_name);
		// A present item that is not a number gives 0, not the default.
		return t_item==null ? t_defaultValue : t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_defaultValue){
		C_JSONDataItemWordCross t_item=m_values.p_Get(t_name);
		return t_item==null ? t_defaultValue : t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		C_JSONDataItemWordCross t_item=m_values.p_Get(t_name);
		// Only type 7 counts as true, so a present string "true" gives false.
		return t_item==null ? t_defaultValue : t_item.m_dataType==7;
	}
	public final String p_ToJSONString(){
		// Starting size: four characters per entry plus both braces.
		C_StringWordCrossBuilder t_builder=new C_StringWordCrossBuilder().m_StringBuilder_new(m_values.p_Count()*4+2);
		t_builder.p_AddString("{");
		C_NodeWordCrossEnumerator t_nodes=m_values.p_ObjectEnumerator();
		while(t_nodes.p_HasNext()){
			C_NodeWordCross t_node=t_nodes.p_NextObject();
			// Names get the same quoting and escaping as string values.
			t_builder.p_AddString(C_JSONDataWordCross.m_EscapeString(t_node.p_Key()));
			t_builder.p_AddString(":");
			t_builder.p_AddString(t_node.p_Value().p_ToJSONString());
			// Commas go only between entries, so an empty object writes {}.
			if(t_nodes.p_HasNext()){
				t_builder.p_AddString(",");
			}
		}
		t_builder.p_AddString("}");
		return t_builder.p_ToString();
	}
}
