/*
 * Builds a modal settings dialog with two volume sliders, one for sound effects and one for music,
 * stacked in the content area above two empty labels. Showing the dialog loads the sound manager's
 * current master volumes into the sliders. Each input pass goes to the base dialog first, then the
 * sound slider, then the music slider, and any slider change is written straight to the sound
 * manager. Volumes are saved when a slider reports its value finalized at the end of a drag. The
 * constructor must create the sliders before p_show or p_receiveInput runs, since both read them.
 */
package word.wordcross;

class C_SettingsWordCrossDialog extends C_ModalWordCrossDialog implements C_ISliderWordCrossCallback{
	C_SliderWordCross m_musicSlider=null;
	C_SliderWordCross m_soundSlider=null;
	
	//##############################################
	public final C_SliderWordCross p_makeSlider( float width,float height){
		// The track is shorter than the slider by height, leaving room at its ends for the knob,
		// which is scaled below to height tall.
		C_Node2dWordCross sliderTrack=new C_Node2dWordCross().m_Node2d_new();
		sliderTrack.p_setSize(width-height,height*0.35f,true,true);
		// The groove is 0.3 of height and top-aligned inside a 0.35-high track at depth -1, while
		// the foreground is bottom-aligned, so the two are offset by 0.05 of height to give a
		// shaded edge.
		C_RoundedRectangleWordCross trackBg=new C_RoundedRectangleWordCross().m_RoundedRectangle_new(sliderTrack.p_width(),height*0.3f,height*0.15f,C_ImageManagerWordCross.m_COLOR_SLIDER_GROOVE_SHADE,false);
		trackBg.p_setAnchorPoint(0.5f,0.0f);
		trackBg.p_setPosition(sliderTrack.p_width()*0.5f,0.0f);
		sliderTrack.p_addChild2(trackBg,-1);
		C_RoundedRectangleWordCross trackFg=new C_RoundedRectangleWordCross().m_RoundedRectangle_new(sliderTrack.p_width(),height*0.3f,height*0.15f,Bb_Std_LangWordCross.emptyIntArray,false);
		trackFg.p_setAnchorPoint(0.5f,1.0f);
		trackFg.p_setPosition(sliderTrack.p_width()*0.5f,sliderTrack.p_height());
		sliderTrack.p_addChild(trackFg);
		C_SpriteWordCross sliderKnob=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/pill_blue.png","",1,C_ImageWordCross.m_DefaultFlags));
		sliderKnob.p_resizeBy2(height/sliderKnob.p_height(),true,true);
		// Touch area mode 1 lets the knob travel the full track width, and padding of a quarter of
		// the knob height enlarges the area where the knob can be grabbed.
		return new C_SliderWordCross().m_Slider_new(width,height,sliderTrack,sliderKnob,1,this,sliderKnob.p_height()*0.25f);
	}
	//##############################################
	public final C_SettingsWordCrossDialog m_SettingsDialog_new( float width,float height,C_IWordCrossDialogCallback callback,boolean transparentBackground){
		super.m_ModalDialog_new(width,height,C_UITextWordCross.m_settings[Bb_DirectorWordCross.g_uiLanguageId],callback,transparentBackground);
		p_addButton("ok",new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_ok.png","",1,C_ImageWordCross.m_DefaultFlags)));
		C_LabelWordCross lbl=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_smallFont,1.0f,1,false,false,0,0,"");
		// Uses the smaller of two scales, so the label fits both the content width and 6% of the
		// device height.
		lbl.p_resizeBy2(Bb_MathWordCross.g_Min2(m_content.p_width()/lbl.p_width(),Bb_AppWordCross.g_DeviceHeight()*0.06f/lbl.p_height()),true,true);
		lbl.p_setAnchorPoint(0.5f,1.0f);
		lbl.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		m_content.p_addChild(lbl);
		C_LabelWordCross lbl2=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_smallFont,lbl.p_height()*0.75f/Bb_UigraphicsWordCross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0,"");
		lbl2.p_setAnchorPoint(0.5f,1.0f);
		lbl2.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		lbl2.p_setPosition(m_content.p_width()*0.5f,m_content.p_height());
		m_content.p_addChild(lbl2);
		// Placed only after lbl2 is laid out, because it sits directly above lbl2 and needs that
		// label's height.
		lbl.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()-lbl2.p_height());
		// h is the free height above the labels, and the two slider rows share it. Each row gets
		// oh = 0.35h and the remaining 0.3h becomes three equal gaps, e.g. h=300 gives oh=105 and
		// padY=30.
		float h=lbl.p_top();
		float oh=h*0.35f;
		float padY=(h-2*oh)/3.0f;
		C_LabelWordCross sfxLabel=new C_LabelWordCross().m_Label_new(C_UITextWordCross.m_soundVolume[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_smallFont,1.0f,1,false,false,0,0,"");
		sfxLabel.p_resizeBy2(Bb_AppWordCross.g_DeviceHeight()*0.035f/sfxLabel.p_height(),true,true);
		sfxLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		sfxLabel.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(sfxLabel);
		m_soundSlider=p_makeSlider(m_content.p_width(),Bb_AppWordCross.g_DeviceHeight()*0.085f*0.75f);
		m_soundSlider.p_setAnchorPoint(0,1);
		m_content.p_addChild(m_soundSlider);
		// padY0 centres the label and slider pair vertically in its row. With a row of 105, a
		// slider 51 high and a label 24 high, padY0=15, so the label top is at 45 and the
		// bottom-anchored slider ends at 30+105-15=120.
		float padY0=(h*0.35f-(m_soundSlider.p_height()+sfxLabel.p_height()))*0.5f;
		sfxLabel.p_setPosition(m_content.p_width()*0.5f,padY+padY0);
		m_soundSlider.p_setPosition(0,padY+oh-padY0);
		C_LabelWordCross musicLabel=new C_LabelWordCross().m_Label_new(C_UITextWordCross.m_musicVolume[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_smallFont,1.0f,1,false,false,0,0,"");
		musicLabel.p_resizeBy2(Bb_AppWordCross.g_DeviceHeight()*0.035f/musicLabel.p_height(),true,true);
		musicLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		musicLabel.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(musicLabel);
		m_musicSlider=p_makeSlider(m_content.p_width(),Bb_AppWordCross.g_DeviceHeight()*0.085f*0.75f);
		m_musicSlider.p_setAnchorPoint(0,1);
		m_content.p_addChild(m_musicSlider);
		padY0=(h*0.35f-(m_musicSlider.p_height()+musicLabel.p_height()))*0.5f;
		// The music row starts after the first row and a second gap, so its offsets are shifted by
		// oh+padY.
		musicLabel.p_setPosition(m_content.p_width()*0.5f,oh+padY*2+padY0);
		m_musicSlider.p_setPosition(0,padY*2+2*oh-padY0);
		return this;
	}
	//##############################################
	public final C_SettingsWordCrossDialog m_SettingsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	//##############################################
	public final void p_show( boolean showing){
		if(showing){
			// The sliders are filled before the base show runs, so the dialog first appears with
			// the current volumes.
			m_soundSlider.p_value2(Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume2());
			m_musicSlider.p_value2(Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(showing);
	}
	//##############################################
	public final boolean p_receiveInput(){
		// The base dialog, which holds the ok button, gets input first, and a consumed touch never
		// reaches the sliders.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_soundSlider.p_receiveInput()){
			Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
			// The enabled flag follows the volume, so dragging to zero turns sound off and any
			// positive value turns it back on.
			Bb_DirectorWordCross.g_soundManager.p_soundEnabled((Bb_DirectorWordCross.g_soundManager.p_masterSoundVolume2()>0)?true:false);
			return true;
		}
		if(m_musicSlider.p_receiveInput()){
			Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
			Bb_DirectorWordCross.g_soundManager.p_musicEnabled((Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2()>0)?true:false);
			// Music is restarted after each change while it is enabled, so raising the volume from
			// zero resumes playback.
			if(Bb_DirectorWordCross.g_soundManager.p_musicEnabled2()){
				Bb_DirectorWordCross.g_soundManager.p_playMusic(Bb_WordCross.g_MUSIC_FILE,1);
			}
			return true;
		}
		return false;
	}
	//##############################################
	public final void p_onSliderValueFinalized( C_SliderWordCross slider){
		Bb_DirectorWordCross.g_soundManager.p_saveMasterVolume();
	}
}
