/*
 * Application base whose constructor registers itself as the single app and installs a game
 * delegate; if an app already exists, it calls the error helper first. The lifecycle hooks return
 * 0 and do nothing by default. The exceptions are close, which ends the app, and back, which
 * delegates to close.
 */
package word.wordcross;

class C_AppWordCross{
	public final C_AppWordCross m_App_new(){
		if( Bb_AppWordCross.g__app!=null ){
			Bb_Std_LangWordCross.error( "App has already been created" );
		}
		Bb_AppWordCross.g__app=this;
		Bb_AppWordCross.g__delegate=new C_GameWordCrossDelegate().m_GameDelegate_new();
		Bb_AppWordCross.g__game.SetDelegate( Bb_AppWordCross.g__delegate );
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public final int p_OnLoading(){
		return 0;
	}
	public int p_OnClose(){
		Bb_AppWordCross.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
}
