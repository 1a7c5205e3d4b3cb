/*
 * Level-select scene. It shows the level path inside a carousel, adds a back button, and, until a
 * level has been started once, adds a tutorial layer pointing at the last unlocked puck.
 * p_receiveInput handles the back key, the joystick button, the system back request and the exit
 * button, and passes other touches to the carousel. The carousel reports taps through
 * p_onCarouselTileTap, which forwards them to the path. A 1000 ms timer callback shows the
 * tutorial again when it isn't active and no touch has come for over 5 seconds.
 */
package word.wordcross;

class C_LevelSceneWordCross extends C_SceneWordCross implements C_IActionWordCrossCallback,C_ICarouselWordCrossCallback
{
	C_CarouselWordCross m_carousel=null;
	C_SpriteWordCross m_exitButton=null;
	int m_lastTouchMs=0;
	C_LevelPathWordCross m_path=null;
	C_TutorialLayerWordCross m_tutorial=null;
	public final void p_showTutorial2(){
		// The puck's centre is converted to scene coordinates because the tutorial layer is a
		// child of the scene, not of the path.
		C_PointWordCross t_p=m_path.m_lastUnlockedPuck.p_toScene(m_path.m_lastUnlockedPuck.p_width()*0.5f,m_path.m_lastUnlockedPuck.p_height()*0.5f);
		m_tutorial.p_doTapAt(t_p.m_x,t_p.m_y,true);
	}
	public final C_LevelSceneWordCross m_LevelScene_new()
	{
		super.m_Scene_new();
		m_carousel=new C_CarouselWordCross().m_Carousel_new(0,this,p_width(),p_height(),true);
		m_carousel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_carousel);
		m_path=new C_LevelPathWordCross().m_LevelPath_new();
		m_carousel.p_addTile(m_path);
		// This scroll value, carousel height minus path height, brings the bottom of the path into
		// view, where the first levels sit.
		m_carousel.p_setScrollPosition(m_carousel.p_height()-m_path.p_height());
		// If the last unlocked puck is too far up it is centred instead. With a carousel 1000
		// high, a path 4000 high and the puck at y 2000: 4000-2000 = 2000 > 750, so the scroll
		// becomes 500-2000 = -1500.
		if(m_path.p_height()-m_path.m_lastUnlockedPuck.p_y()>m_carousel.p_height()*0.75f){
			m_carousel.p_setScrollPosition(m_carousel.p_height()*0.5f-m_path.m_lastUnlockedPuck.p_y());
		}
		m_exitButton=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_back.png","",1,C_ImageWordCross.m_DefaultFlags));
		// The back button is scaled to 6.5% of the scene height and set 1% of the height in from
		// the origin corner.
		m_exitButton.p_resizeBy2(p_height()*0.065f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		m_exitButton.p_setPosition(p_height()*0.01f,p_height()*0.01f);
		p_addChild(m_exitButton);
		if(!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_levels_done",false)){
			m_tutorial=new C_TutorialLayerWordCross().m_TutorialLayer_new(p_width(),p_height());
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild(m_tutorial);
			p_showTutorial2();
			p_addAction(new C_TimerActionWordCross().m_TimerAction_new(1000,0,this,true));
		}
		return this;
	}
	public final void p_exitScene2(){
		Bb_DirectorWordCross.g_replaceScene(new C_TitleSceneWordCross().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(Bb_InputWordCross.g_KeyHit(27)!=0 || Bb_InputWordCross.g_JoyHit(6,0)!=0 || Bb_DirectorWordCross.g_activity.p_isBackPressed(false)){
			p_exitScene2();
			return true;
		}
		// The time of any touch, tap or hold, is recorded so p_onActionComplete can measure how
		// long input has been idle.
		if(Bb_InputWordCross.g_TouchHit(0)!=0 || Bb_InputWordCross.g_TouchDown(0)!=0){
			m_lastTouchMs=Bb_AppWordCross.g_Millisecs();
		}
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
				Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				p_exitScene2();
			}
		}
		// The tutorial hand is hidden only when the carousel reports that it handled the input.
		if(!m_carousel.p_receiveInput()){
			return false;
		}
		if(m_tutorial==null){
			return true;
		}
		m_tutorial.p_hideHand();
		return true;
	}
	public final void p_onCarouselTileTap(int t_carouselId,C_Node2dWordCross t_node,float t_x,float t_y){
		m_path.p_processTapAt(t_x,t_y);
	}
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_node){
		// m_tutorial stays null when the tutorial was already done, so the timer callback does
		// nothing.
		if(m_tutorial!=null && !m_tutorial.p_isActive()){
			if(Bb_AppWordCross.g_Millisecs()-m_lastTouchMs>5000){
				p_showTutorial2();
			}
		}
	}
}
