/*
 * Extends the modal dialog with a single "ok" button and a text label centred in the content area,
 * and lets the header and message be replaced later.
 */
package word.wordcross;

class C_MessageWordCrossDialog extends C_ModalWordCrossDialog{
	C_LabelWordCross m_textLabel;
	public C_MessageWordCrossDialog(){
		m_textLabel=null;
	}
	public final C_MessageWordCrossDialog m_MessageDialog_new(float _wordcross_dialogWidth,float _wordcross_dialogHeight,String _wordcross_headerText,String _wordcross_text,C_IWordCrossDialogCallback _wordcross_callback,boolean _wordcross_transparentBackground){
		super.m_ModalDialog_new(_wordcross_dialogWidth,_wordcross_dialogHeight,_wordcross_headerText,_wordcross_callback,_wordcross_transparentBackground);
		p_addButton("ok",(new C_SpriteWordCross()).m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_ok.png","",1,C_ImageWordCross.m_DefaultFlags)));
		// The font scale sets the text height to 3.5% of the device height. For example, device
		// height 1000 and font height 20 give 1000*0.035/20 = 1.75.
		m_textLabel=(new C_LabelWordCross()).m_Label_new(_wordcross_text,Bb_UigraphicsWordCross.g_smallFont,Bb_AppWordCross.g_DeviceHeight()*0.035f/Bb_UigraphicsWordCross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		m_textLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		// The label sits at the horizontal centre of the content, 40% of the way down.
		m_textLabel.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.4f);
		m_content.p_addChild(m_textLabel);
		return this;
	}
	public final C_MessageWordCrossDialog m_MessageDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * Needs the label built by m_MessageDialog_new; after m_MessageDialog_new2, m_textLabel is
	 * still null.
	 */
	public final void p_setMsg(String _wordcross_headerText,String _wordcross_text){
		m_textLabel.p_setText(_wordcross_text,"");
		p_setHeaderText(_wordcross_headerText);
	}
}
