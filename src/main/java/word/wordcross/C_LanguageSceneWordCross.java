/*
 * Builds a language picker scene: a background scaled to cover the screen, a snow layer, and one
 * nine-slice button for each active language, stacked around the vertical centre. The device
 * language, taken from the first two letters of the default locale, is placed first when it is
 * active. Tapping the current UI language returns to the title scene. Tapping any other language
 * stores it, reloads the puzzles and moves on through p_changeFontsAndExit, in some cases after a
 * timed loading label that calls back into p_onActionComplete.
 */
package word.wordcross;

import java.util.Locale;

class C_LanguageSceneWordCross extends C_SceneWordCross implements C_IActionWordCrossCallback{
	float m_btnHeight=.0f;
	float m_btnWidth=.0f;
	C_ArrayList8WordCross m_buttons=new C_ArrayList8WordCross().m_ArrayList_new();
	String[] m_imgId=new String[]{"images/btn_bg_green.png","images/btn_bg_red.png","images/btn_bg_yellow.png"};
	boolean m_isLocked=false;
	C_BitmapFontWordCross m_languageNamesFont=null;
	@SuppressWarnings("all")
	public final void p_addLanguageButton(int t_index,int t_colorIndex){
		C_NineSliceWordCrossButton t_languageButton=new C_NineSliceWordCrossButton().m_NineSliceButton_new(C_UITextWordCross.m_language[t_index].toUpperCase(),m_languageNamesFont,Bb_Std_LangWordCross.emptyIntArray,Bb_Std_LangWordCross.emptyIntArray,Bb_DirectorWordCross.g_imagePool.p_getCached(m_imgId[t_colorIndex],"",1,C_ImageWordCross.m_DefaultFlags),C_ImageManagerWordCross.m_BTN_BG_SLICES,true,0.47f);
		// The id holds the language index as text; p_receiveInput compares it with the UI language
		// and parses it back.
		t_languageButton.m_id=String.valueOf(t_index);
		m_buttons.p_Add9(t_languageButton);
		p_addChild(t_languageButton);
	}
	public final C_LanguageSceneWordCross m_LanguageScene_new(){
		super.m_Scene_new();
		C_SpriteWordCross t_bg=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageWordCross.m_DefaultFlags));
		// Scaling by the larger of the two ratios makes the background cover the whole scene,
		// cropping one axis where the aspect ratios differ.
		t_bg.p_resizeBy2(Bb_MathWordCross.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setAnchorPoint(0.0f,1.0f);
		t_bg.p_setPosition(0.0f,p_height());
		p_addChild(t_bg);
		C_SnowWordCrossLayer t_snow=C_SnowWordCrossLayer.m_getSnow();
		t_snow.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_snow);
		String t_lang=Locale.getDefault().getLanguage();
		if(t_lang.length()!=0){
			t_lang=Bb_Std_LangWordCross.slice(t_lang,0,2).toLowerCase();
		}
		int t_deviceLanguageIdx=-1;
		int t_activeLanguages=0;
		int t_i=0;
		while(t_i<Bb_Std_LangWordCross.length(C_DataWordCross.m_langActive)){
			if(C_DataWordCross.m_langActive[t_i]==1){
				t_activeLanguages+=1;
				if(Bb_DirectorWordCross.g_langCodesLong[t_i].compareTo(t_lang)==0){
					t_deviceLanguageIdx=t_i;
				}
			}
			t_i+=1;
		}
		// Example: a 1000-high scene with 5 active languages gives min(1000/5/1.25, 85) = 85 for
		// the height, and the width is then at most four times that, 340.
		m_btnHeight=Bb_MathWordCross.g_Min2(p_height()/(float)(t_activeLanguages)/1.25f,p_height()*0.085f);
		m_btnWidth=Bb_MathWordCross.g_Min2(p_width()*0.65f,m_btnHeight/0.25f);
		m_languageNamesFont=C_BitmapFontWordCross.m_Load("fonts/noto/noto_medium_white_44_language_names.txt",false);
		int t_col;
		// The device language, if active, comes first with the first button colour
		if(t_deviceLanguageIdx>=0){
			p_addLanguageButton(t_deviceLanguageIdx,0);
			// Colours cycle through image indices 0 to 2. With the device language first at 0, the
			// remaining buttons get 1, 2, 0, 1 and so on.
			t_col=Bb_UtilitiesWordCross.g_wrapNumber(1,0,Bb_Std_LangWordCross.length(m_imgId)-1);
		}else{
			t_col=0;
		}
		int t_langIdx=0;
		while(t_langIdx<Bb_Std_LangWordCross.length(C_DataWordCross.m_langActive)){
			if(!(C_DataWordCross.m_langActive[t_langIdx]==0 || t_langIdx==t_deviceLanguageIdx)){
				p_addLanguageButton(t_langIdx,t_col);
				t_col+=1;
				t_col=Bb_UtilitiesWordCross.g_wrapNumber(t_col,0,Bb_Std_LangWordCross.length(m_imgId)-1);
			}
			t_langIdx+=1;
		}
		int t_btnCount=m_buttons.p_Size();
		// Buttons are centred on the middle one. With 3 buttons the offset is 1, so they sit at
		// -1.25, 0 and +1.25 button heights from the scene centre.
		float t_offset=(float)(t_btnCount-1)*0.5f;
		int t_btnIdx=0;
		while(t_btnIdx<t_btnCount){
			C_NineSliceWordCrossButton t_btn=m_buttons.p_Get2(t_btnIdx);
			t_btn.p_setSize(m_btnWidth,m_btnHeight,true,true);
			t_btn.p_setPosition(p_width()*0.5f,p_height()*0.5f+((float)(t_btnIdx)-t_offset)*t_btn.p_height()*1.25f);
			t_btnIdx+=1;
		}
		return this;
	}
	public final void p_changeFontsAndExit(boolean t_isLoading){
		// Hides the buttons and shows a loading text whose font scale makes it about 5% of the
		// scene height. A 250 timer then completes into p_onActionComplete, which calls this
		// method again with false.
		if(t_isLoading){
			int t_i=0;
			while(t_i<m_buttons.p_Size()){
				m_buttons.p_Get2(t_i).p_visible2(false);
				t_i+=1;
			}
			C_LabelWordCross t_label=new C_LabelWordCross().m_Label_new(C_UITextWordCross.m_loading[Bb_DirectorWordCross.g_uiLanguageId],m_languageNamesFont,p_height()*0.05f/m_languageNamesFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,Bb_DirectorWordCross.g_uiLanguageCode(false));
			t_label.p_setPosition(p_width()*0.5f,p_height()*0.45f);
			p_addChild(t_label);
			p_addAction(new C_TimerActionWordCross().m_TimerAction_new(250,0,this,false));
			return;
		}
		C_GameWordCrossActivity t_gameActivity=Bb_Std_LangWordCross.as(C_GameWordCrossActivity.class,Bb_DirectorWordCross.g_activity);
		// Fonts are reloaded before the title scene is built.
		t_gameActivity.p_loadFonts();
		Bb_DirectorWordCross.g_replaceScene(new C_TitleSceneWordCross().m_TitleScene_new(),true,true);
	}
	@SuppressWarnings("all")
	public final boolean p_receiveInput(){
		// Back is checked before the lock, so it exits the app even while a language change is
		// under way.
		if(Bb_DirectorWordCross.g_activity.p_isBackPressed(false)){
			Bb_DirectorWordCross.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			int t_i=0;
			while(t_i<m_buttons.p_Size()){
				C_NineSliceWordCrossButton t_btn=m_buttons.p_Get2(t_i);
				if(t_btn.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
					Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					if(t_btn.m_id.compareTo(String.valueOf(Bb_DirectorWordCross.g_uiLanguageId))==0){
						Bb_DirectorWordCross.g_replaceScene(new C_TitleSceneWordCross().m_TitleScene_new(),true,true);
						return true;
					}
					// The lock blocks further taps once a change has started. The loading path is
					// chosen from g_uiLanguageId as read after m_setLanguage.
					m_isLocked=true;
					C_DataWordCross.m_setLanguage(Integer.parseInt(t_btn.m_id.trim()));
					C_DataWordCross.m_saveData();
					C_DataWordCross.m_reloadPuzzles();
					p_changeFontsAndExit(Bb_DirectorWordCross.g_uiLanguageId>=7);
					return true;
				}
				t_i+=1;
			}
		}
		return false;
	}
	@SuppressWarnings("all")
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_node){
		p_changeFontsAndExit(false);
	}
}
