/*
 * Application lifecycle hub. The constructor registers this object as the director's activity, and
 * p_OnCreate sets up sound and music from saved preferences. Each update runs async events, works
 * out the elapsed time scaled by m__accelerator, lets the active scene read input, clears the back
 * flag, and updates the scene only when not paused. p_pause and p_resume let the active scene
 * block the change, and they switch the update rate. Rendering can skip frames when only
 * invalidated frames should be drawn.
 */
package word.wordcross;

class C_MainWordCrossActivity extends C_AppWordCross
{
	float m__accelerator=1.0f;
	int m__drawCount=0;
	boolean m__isBackPressed=false;
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	public final C_MainWordCrossActivity m_MainActivity_new()
	{
		super.m_App_new();
		Bb_DirectorWordCross.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		Bb_AppWordCross.g_SetUpdateRate(Bb_DirectorWordCross.g_NORMAL_FPS);
		Bb_DirectorWordCross.g_soundManager=new C_SoundWordCrossManager().m_SoundManager_new();
		Bb_DirectorWordCross.g_soundManager.p_soundEnabled(Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		Bb_DirectorWordCross.g_soundManager.p_musicEnabled(Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("music_enabled",true));
		Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume(Bb_DirectorWordCross.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume(Bb_DirectorWordCross.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the larger screen side: 1920x1080 gives 19.2.
		Bb_DirectorWordCross.g_scrollThreshold=Bb_MathWordCross.g_Max(Bb_AppWordCross.g_DeviceHeight(),Bb_AppWordCross.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_withMusic){
		if(!m__isPaused){
			boolean t_shouldPause=true;
			C_SceneWordCross t_activeScene=Bb_DirectorWordCross.g_activeScene;
			if(t_activeScene!=null){
				t_shouldPause=t_activeScene.p_onPause();
			}
			// The active scene can block the pause by returning false from p_onPause, and then
			// nothing changes.
			if(t_shouldPause){
				m__isPaused=true;
				if(Bb_DirectorWordCross.g_soundManager!=null && t_withMusic){
					Bb_DirectorWordCross.g_soundManager.p_syncMusicState();
					// The music state is synced before pausing the music.
					Bb_DirectorWordCross.g_soundManager.p_pauseMusic();
				}
				Bb_AppWordCross.g_SetUpdateRate(Bb_DirectorWordCross.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_withMusic){
		if(m__isPaused){
			boolean t_shouldResume=true;
			C_SceneWordCross t_activeScene=Bb_DirectorWordCross.g_activeScene;
			if(t_activeScene!=null){
				t_shouldResume=t_activeScene.p_onResume();
			}
			if(t_shouldResume){
				m__isPaused=false;
				if(Bb_DirectorWordCross.g_soundManager!=null && t_withMusic){
					Bb_DirectorWordCross.g_soundManager.p_resumeMusic();
				}
				Bb_AppWordCross.g_SetUpdateRate(Bb_DirectorWordCross.g_NORMAL_FPS);
			}
			// Even if the scene blocks the resume, the next frame is still marked for redraw.
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	public int p_OnResume(){
		// Resetting the clock here keeps the time spent suspended out of the first delta after
		// resume.
		m__lastUpdateTime=Bb_AppWordCross.g_Millisecs();
		p_resume(true);
		Bb_DirectorWordCross.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		C_SceneWordCross t_activeScene=Bb_DirectorWordCross.g_activeScene;
		if(t_activeScene!=null){
			t_activeScene.p_onLayoutChanged();
		}
		if(Bb_DirectorWordCross.g_sceneStack!=null){
			// Every scene on the stack is told about the new layout, not only the active one.
			for(int t_i=0;t_i<Bb_DirectorWordCross.g_sceneStack.p_Size();t_i=t_i+1){
				Bb_DirectorWordCross.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		Bb_DirectorWordCross.g_soundManager.p_stopMusic();
		Bb_AppWordCross.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(Bb_DirectorWordCross.g_activeScene!=null){
			// A back press only sets a flag, which the scene reads through p_isBackPressed during
			// p_receiveInput. With no active scene the app exits at once.
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		Bb_AsynceventWordCross.g_UpdateAsyncEvents();
		int t_currentTime=Bb_AppWordCross.g_Millisecs();
		// Elapsed milliseconds are scaled and then cut to an int: 33 ms at accelerator 1.0 gives
		// 33.
		int t_delta=(int)((float)(t_currentTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currentTime;
		if(Bb_DirectorWordCross.g_activeScene!=null){
			Bb_DirectorWordCross.g_activeScene.p_receiveInput();
		}
		// Clearing the flag after input means a back press is seen in one update only.
		m__isBackPressed=false;
		if(!m__isPaused){
			C_SceneWordCross t_activeScene=Bb_DirectorWordCross.g_activeScene;
			if(t_activeScene!=null){
				t_activeScene.p_update(t_delta);
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(Bb_DirectorWordCross.g_activeScene!=null){
			boolean t_drawThisFrame=true;
			if(Bb_DirectorWordCross.g_onlyDrawInvalidated){
				// An invalidation draws the frame and resets the counter. Then each frame without
				// one draws and adds 1, so drawing stops 300 frames after the last invalidation
				// until the next one.
				t_drawThisFrame=Bb_DirectorWordCross.g_invalidated || m__drawCount<300;
				if(Bb_DirectorWordCross.g_invalidated){
					m__drawCount=0;
				}else if(m__drawCount<300){
					m__drawCount+=1;
				}
			}
			if(t_drawThisFrame){
				Bb_DirectorWordCross.g_activeScene.p_draw();
				Bb_DirectorWordCross.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * Passing true reads the flag without clearing it; passing false clears it so the same press
	 * isn't handled twice.
	 */
	public final boolean p_isBackPressed(boolean t_ignoreHit){
		boolean t_backPressed=m__isBackPressed;
		if(!t_ignoreHit){
			m__isBackPressed=false;
		}
		return t_backPressed;
	}
}
