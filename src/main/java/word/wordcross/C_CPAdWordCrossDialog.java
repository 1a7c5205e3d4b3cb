/*
 * Shows a modal dialog with a message, an install button and a remind link, and reports which
 * control was tapped. The red nine-slice button is fitted to the content width and placed near the
 * bottom of the content area; the message sits above it and the remind label hangs below the
 * content. p_receiveInput lets the base dialog handle a touch first; only if it declines is a new
 * touch tested against the button, then against the remind label. Each hit plays the UI sound,
 * hides the dialog and then calls the callback with a fixed id string.
 */
package word.wordcross;

class C_CPAdWordCrossDialog extends C_ModalWordCrossDialog{
	C_NineSliceWordCrossButton m_downloadButton=null;
	C_LabelWordCross m_pauseButton=null;
	C_LabelWordCross m_textLabel=null;
	
	
	public final C_CPAdWordCrossDialog m_CPAdDialog_new(float t_width,float t_height,String t_title,String t_content,C_IWordCrossDialogCallback t_callback,boolean t_transparentBackground){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_transparentBackground);
		m_downloadButton=new C_NineSliceWordCrossButton().m_NineSliceButton_new(C_UITextWordCross.m_install[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_boldFont,Bb_Std_LangWordCross.emptyIntArray,Bb_Std_LangWordCross.emptyIntArray,Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_bg_red.png","",1,C_ImageWordCross.m_DefaultFlags),C_ImageManagerWordCross.m_BTN_BG_SLICES,true,0.5f);
		// The smaller of two ratios wins, so the button is 8.5% of device height unless that would
		// exceed 80% of the content width; ratios of 0.5 and 0.4 give 0.4.
		m_downloadButton.p_resizeBy2(Bb_MathWordCross.g_Min2(Bb_AppWordCross.g_DeviceHeight()*0.085f/m_downloadButton.p_height(),m_content.p_width()*0.8f/m_downloadButton.p_width()),true,true);
		m_downloadButton.p_setAnchorPoint(0.5f,1.0f);
		// With a bottom-centre anchor, the button's bottom edge sits half a button height above
		// the bottom of the content.
		m_downloadButton.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()-m_downloadButton.p_height()*0.5f);
		m_content.p_addChild(m_downloadButton);
		m_textLabel=new C_LabelWordCross().m_Label_new(t_content,Bb_UigraphicsWordCross.g_smallFont,Bb_AppWordCross.g_DeviceHeight()*0.035f*Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER/Bb_UigraphicsWordCross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),.0f,"");
		// The message is placed at half the button's top coordinate, within the space above the
		// button.
		m_textLabel.p_setPosition(m_content.p_width()*0.5f,m_downloadButton.p_top()*0.5f);
		m_textLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		m_content.p_addChild(m_textLabel);
		m_pauseButton=new C_LabelWordCross().m_Label_new(C_UITextWordCross.m_remind[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_boldFont,Bb_AppWordCross.g_DeviceHeight()*0.035f*Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER/Bb_UigraphicsWordCross.g_boldFont.p_GetFontHeight(),2,false,false,m_content.p_width(),.0f,"");
		// A top anchor at the content's full height makes the remind label hang just below the
		// content area.
		m_pauseButton.p_setAnchorPoint(0.5f,0.0f);
		m_pauseButton.p_setPosition(m_content.p_width()*0.5f,m_content.p_height());
		m_pauseButton.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		m_pauseButton.p_setAlpha(0.9f,true);
		m_content.p_addChild(m_pauseButton);
		return this;
	}
	public final C_CPAdWordCrossDialog m_CPAdDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * Only the message text changes; the label keeps the position it was given at construction.
	 */
	public final void p_setText2(String t_content){
		m_textLabel.p_setText(t_content,"");
	}
	public final boolean p_receiveInput(){
		// Base dialog input takes priority; its controls win over the install and remind hits.
		if(super.p_receiveInput()){
			return true;
		}
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			if(m_downloadButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
				Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// The dialog is hidden before the callback runs, so the callback sees it closed
				// and may show another dialog.
				p_show(false);
				// The callback tells the two controls apart only by the ids "install" and "pause
				// ad".
				m_callback.p_onButtonPressed(this,"install");
				return true;
			}else{
				if(m_pauseButton.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
					Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,"pause ad");
					return true;
				}
			}
		}
		// Touches that miss both controls are not consumed.
		return false;
	}
}
