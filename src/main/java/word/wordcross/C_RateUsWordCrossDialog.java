/*
 * Builds a modal dialog that invites the player to rate, with a wrapped message above two stacked
 * buttons, and handles taps on those buttons. The constructor picks the message by the rating
 * invitation mode, sizes the buttons to fit the content width, and spaces the label and buttons
 * with one shared vertical gap. Input goes to the base modal dialog first; only if it is not
 * consumed are the buttons hit-tested. A hit hides the dialog and then passes the button id
 * ("rate" or "close") to the callback.
 */
package word.wordcross;

class C_RateUsWordCrossDialog extends C_ModalWordCrossDialog
{
	C_NineSliceWordCrossButton[] m_contentButtons=new C_NineSliceWordCrossButton[2];
	C_LabelWordCross m_msgLabel=null;
	public final C_RateUsWordCrossDialog m_RateUsDialog_new(float r_dialogWidth,float r_dialogHeight,String r_title,C_IWordCrossDialogCallback r_callback,boolean r_transparentBackground)
	{
		super.m_ModalDialog_new(r_dialogWidth,r_dialogHeight,r_title,r_callback,r_transparentBackground);
		// The scale makes the thin font's glyph height about 3.5% of the device height, adjusted
		// by the text manager's height multiplier.
		float t_scale=((Bb_AppWordCross.g_DeviceHeight()*0.035f)*Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER)/Bb_WordCross.g_thinFont.p_GetFontHeight();
		String t_msg="";
		// Mode 0 appends a coin-reward sentence with "25" formatted into it; any other mode uses
		// the free wording and also replaces the header with the rate title.
		if((Bb_WordCross.g_ratingInvitationMode)==0)
		{
			t_msg=C_UITextWordCross.m_rateInvitationStart[Bb_DirectorWordCross.g_uiLanguageId]+Bb_UtilitiesWordCross.g_formatString(C_UITextWordCross.m_rateInvitationWithCoins[Bb_DirectorWordCross.g_uiLanguageId],new String[]{"25"});
		}else
		{
			t_msg=C_UITextWordCross.m_rateInvitationStart[Bb_DirectorWordCross.g_uiLanguageId]+C_UITextWordCross.m_rateInvitationFree[Bb_DirectorWordCross.g_uiLanguageId];
			p_setHeaderText(C_UITextWordCross.m_rate[Bb_DirectorWordCross.g_uiLanguageId]);
		}
		// The label wraps at 90% of the content width, and it must exist before the button loop,
		// which reads its height for the layout.
		m_msgLabel=new C_LabelWordCross().m_Label_new(t_msg,Bb_WordCross.g_thinFont,t_scale,2,false,false,m_content.p_width()*0.9f,0.0f,"");
		m_msgLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		m_content.p_addChild(m_msgLabel);
		String[] t_buttonTitles=new String[]{C_UITextWordCross.m_rate[Bb_DirectorWordCross.g_uiLanguageId],C_UITextWordCross.m_close[Bb_DirectorWordCross.g_uiLanguageId]};
		String[] t_buttonIDs=new String[]{"rate","close"};
		String[] t_buttonImages=new String[]{"images/btn_bg_red.png","images/btn_bg_yellow.png"};
		float t_buttonHeight=Bb_AppWordCross.g_DeviceHeight()*0.085f;
		// Buttons keep a 4:1 width-to-height ratio; when that is wider than 80% of the content,
		// the width is clamped and the height recomputed, e.g. content 300 wide gives width 240
		// and height 60.
		float t_buttonWidth=t_buttonHeight/0.25f;
		if(t_buttonWidth>m_content.p_width()*0.8f)
		{
			t_buttonWidth=m_content.p_width()*0.8f;
			t_buttonHeight=t_buttonWidth*0.25f;
		}
		float t_gap=0.0f;
		for(int t_g=0;t_g<Bb_Std_LangWordCross.length(m_contentButtons);t_g=t_g+1)
		{
			m_contentButtons[t_g]=new C_NineSliceWordCrossButton().m_NineSliceButton_new(t_buttonTitles[t_g],Bb_UigraphicsWordCross.g_boldFont,Bb_Std_LangWordCross.emptyIntArray,Bb_Std_LangWordCross.emptyIntArray,Bb_DirectorWordCross.g_imagePool.p_getCached(t_buttonImages[t_g],"",1,C_ImageWordCross.m_DefaultFlags),C_ImageManagerWordCross.m_BTN_BG_SLICES,true,0.5f);
			m_contentButtons[t_g].p_setSize(t_buttonWidth,t_buttonHeight,true,true);
			// The leftover height is split into length+2 = 4 equal gaps: above the label, between
			// the label and the first button, between the buttons, and at the bottom. E.g. content
			// 400, label 100, buttons 60: gap = (400-100-120)/4 = 45, and button 0's center lands
			// at 100+2*45+30 = 220.
			t_gap=(m_content.p_height()-m_msgLabel.p_height()-m_contentButtons[t_g].p_height()*(float)Bb_Std_LangWordCross.length(m_contentButtons))/(float)(Bb_Std_LangWordCross.length(m_contentButtons)+2);
			m_contentButtons[t_g].p_setPosition(m_content.p_width()*0.5f,m_msgLabel.p_height()+(float)(t_g+2)*t_gap+m_contentButtons[t_g].p_height()*((float)t_g+0.5f));
			// This id is the string the callback receives when the button is tapped.
			m_contentButtons[t_g].m_id=t_buttonIDs[t_g];
			m_content.p_addChild(m_contentButtons[t_g]);
		}
		// The label is placed after the loop because the gap is only known once computed there;
		// its top sits one gap below the content top.
		m_msgLabel.p_setPosition(m_content.p_width()*0.5f,m_msgLabel.p_height()*0.5f+t_gap);
		return this;
	}
	public final C_RateUsWordCrossDialog m_RateUsDialog_new2()
	{
		super.m_ModalDialog_new2();
		return this;
	}
	public final boolean p_receiveInput()
	{
		// The base dialog's own handling takes priority over the content buttons.
		if(super.p_receiveInput())
		{
			return true;
		}
		if(Bb_InputWordCross.g_TouchHit(0)!=0)
		{
			for(int t_c=0;t_c<Bb_Std_LangWordCross.length(m_contentButtons);t_c=t_c+1)
			{
				if(m_contentButtons[t_c].p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0)))
				{
					Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					// The dialog is hidden before the callback runs, and returning true marks the
					// touch as consumed.
					p_show(false);
					m_callback.p_onButtonPressed(this,m_contentButtons[t_c].m_id);
					return true;
				}
			}
		}
		return false;
	}
}
