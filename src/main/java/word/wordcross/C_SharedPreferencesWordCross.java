/*
 * A JSON object of preferences kept in the app's saved state string. m_init parses the stored
 * state, keeping an empty object when nothing is stored, and p_commit writes the whole object back
 * as JSON, replacing the previous state.
 */
package word.wordcross;

class C_SharedPreferencesWordCross extends C_JSONObjectWordCross{
	
	//##############################################
	public final C_SharedPreferencesWordCross m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	//##############################################
	public static C_SharedPreferencesWordCross m_init(){
		String str=Bb_AppWordCross.g_LoadState();
		C_SharedPreferencesWordCross sp=new C_SharedPreferencesWordCross().m_SharedPreferences_new();
		if(str.length()>0){
			// The parsed object's values map is moved into the new instance, so the result keeps
			// this class and its p_commit.
			sp.m_values=Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class,C_JSONDataWordCross.m_ReadJSON(str)).m_values;
		}
		return sp;
	}
	//##############################################
	public final void p_commit(){
		Bb_AppWordCross.g_SaveState(p_ToJSONString());
	}
	//##############################################
	public final String p_ToString(){
		return super.p_ToString();
	}	
}
