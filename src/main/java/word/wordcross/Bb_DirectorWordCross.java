package word.wordcross;

/**
 * Scene director globals. Every global gets its value from the program's init (Bb_WordCross.g_Init),
 * which sets them again on a second run.
 */
class Bb_DirectorWordCross
{
	static C_SceneWordCross g_activeScene;
	static C_IListWordCross g_sceneStack;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static C_ImagePoolWordCross g_imagePool;
	static C_SoundWordCrossManager g_soundManager;
	static C_SharedPreferencesWordCross g_sharedPreferences;
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static float g_scrollThreshold;
	static C_MainWordCrossActivity g_activity;
	/**
	 * The code of the current UI language: the whole table entry, or only its first two letters
	 * when t_long is false.
	 */
	public static String g_uiLanguageCode(boolean t_long)
	{
		String t_code=g_langCodesLong[g_uiLanguageId];
		if(t_long){
			return t_code;
		}
		return Bb_Std_LangWordCross.slice(t_code,0,2);
	}
	/**
	 * The old scene is destroyed before the new one becomes active and is created, and the screen
	 * is redrawn.
	 */
	public static void g_replaceScene(C_SceneWordCross t_scene,boolean t_destroyOld,boolean t_createNew)
	{
		C_SceneWordCross t_old=g_activeScene;
		if(t_old!=null && t_destroyOld){
			t_old.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_createNew){
			t_scene.p_onCreate();
		}
		g_invalidated=true;
	}
}
