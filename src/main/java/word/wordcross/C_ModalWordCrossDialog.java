/*
 * Builds a modal popup from a ribbon header with a title, layered rounded rectangles, a content
 * node for subclasses to fill and a bottom row of buttons. It animates the popup in and out and
 * takes input while shown. p_show(true) grows the dialog, registers it with its scene as the modal
 * input receiver and asks the callback to show a shade. p_show(false) locks input and starts a
 * shrink. p_receiveInput closes the dialog on escape, back or a button tap and reports the button
 * id, and p_onActionComplete hides and unregisters it once the shrink ends.
 */
package word.wordcross;

class C_ModalWordCrossDialog extends C_Node2dWordCross implements C_IActionWordCrossCallback,C_IUserInputWordCrossReceiver{
	C_SpriteWordCross m_headerBg;
	C_LabelWordCross m_headerLabel;
	C_Node2dWordCross m_content;
	C_Node2dWordCross m_buttonRow;
	/**
	 * m_buttons and m_buttonIds are parallel lists, and p_receiveInput relies on index i of one
	 * matching index i of the other.
	 */
	C_ArrayList4WordCross m_buttons;
	C_StringWordCrossArrayList m_buttonIds;
	C_ScaleWordCrossAction m_scaleAction;
	float m_standardWidth;
	float m_standardHeight;
	C_IWordCrossDialogCallback m_callback;
	/**
	 * Set as soon as hiding starts, so p_receiveInput swallows every input during the close
	 * animation and the callback cannot fire twice.
	 */
	boolean m_isLocked;
	/**
	 * The last requested state; p_onActionComplete finishes a hide only if this is still false, so
	 * a show requested mid-hide is not undone.
	 */
	boolean m_showIsOn;
	public C_ModalWordCrossDialog(){
		m_headerBg=null;
		m_headerLabel=null;
		m_content=null;
		m_buttonRow=null;
		m_buttons=new C_ArrayList4WordCross().m_ArrayList_new();
		m_buttonIds=new C_StringWordCrossArrayList().m_StringArrayList_new();
		m_scaleAction=null;
		m_standardWidth=0.0f;
		m_standardHeight=0.0f;
		m_callback=null;
		m_isLocked=false;
		m_showIsOn=false;
	}
	/**
	 * Scales the label by the smaller of two ratios so it fits within 70% of the ribbon width and
	 * 30% of its height. Example: a 500x100 ribbon and a 400x20 label give min(350/400, 30/20) =
	 * 0.875. Needs the header built by m_ModalDialog_new.
	 */
	public final void p_setHeaderText(String _wordcross_text){
		m_headerLabel.p_setText(_wordcross_text,"");
		m_headerLabel.p_resizeBy2(Bb_MathWordCross.g_Min2(m_headerBg.p_width()*0.7f/m_headerLabel.p_width(),m_headerBg.p_height()*0.3f/m_headerLabel.p_height()),true,true);
	}
	public final C_ModalWordCrossDialog m_ModalDialog_new(float _wordcross_dialogWidth,float _wordcross_dialogHeight,String _wordcross_headerText,C_IWordCrossDialogCallback _wordcross_callback,boolean _wordcross_transparentBackground){
		super.m_Node2d_new();
		p_setSize(_wordcross_dialogWidth,_wordcross_dialogHeight,true,true);
		m_callback=_wordcross_callback;
		m_standardWidth=_wordcross_dialogWidth;
		m_standardHeight=_wordcross_dialogHeight;
		m_headerBg=(new C_SpriteWordCross()).m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/ribbon.png","",1,C_ImageWordCross.m_DefaultFlags));
		// Makes the ribbon 108% of the dialog width so it overhangs both sides.
		m_headerBg.p_resizeBy2(1.08f*_wordcross_dialogWidth/m_headerBg.p_width(),true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(_wordcross_dialogWidth*0.5f,0.0f);
		p_addChild2(m_headerBg,1);
		m_headerLabel=(new C_LabelWordCross()).m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.27f);
		m_headerLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_DIALOG_HEADER_TEXT);
		m_headerBg.p_addChild(m_headerLabel);
		p_setHeaderText(_wordcross_headerText);
		m_buttonRow=(new C_Node2dWordCross()).m_Node2d_new();
		// The initial width of 10 is replaced by p_addButton once a button is added; the height is
		// 8.5% of the device height.
		m_buttonRow.p_setSize(10.0f,Bb_AppWordCross.g_DeviceHeight()*0.085f,true,true);
		m_buttonRow.p_setAnchorPoint(0.5f,1.0f);
		m_buttonRow.p_setPosition(_wordcross_dialogWidth*0.5f,_wordcross_dialogHeight);
		p_addChild2(m_buttonRow,1);
		// With a dialog width of 600 and a device height of 1000, the border is 10 and the corner
		// radius is 10 + 580*0.1 = 68.
		float _wordcross_margin_y=m_headerBg.p_height()*0.42f;
		float _wordcross_border=Bb_AppWordCross.g_DeviceHeight()*0.01f;
		float _wordcross_cornerRadius=_wordcross_border+(_wordcross_dialogWidth-_wordcross_border*2.0f)*0.1f;
		// The height ends 40% of the button row height above the dialog bottom, so the upper 60%
		// of the button row overlaps the frame.
		C_RoundedRectangleWordCross _wordcross_outerBorder=(new C_RoundedRectangleWordCross()).m_RoundedRectangle_new(_wordcross_dialogWidth,_wordcross_dialogHeight-_wordcross_margin_y-m_buttonRow.p_height()*0.4f,_wordcross_cornerRadius,C_UIGraphicsWordCross.m_COLOR_GREY_192,false);
		_wordcross_outerBorder.p_setAnchorPoint(0.5f,0.0f);
		_wordcross_outerBorder.p_setPosition(_wordcross_dialogWidth*0.5f,_wordcross_margin_y);
		p_addChild(_wordcross_outerBorder);
		C_RoundedRectangleWordCross _wordcross_innerBorder=(new C_RoundedRectangleWordCross()).m_RoundedRectangle_new(_wordcross_outerBorder.p_width(),_wordcross_outerBorder.p_height(),_wordcross_cornerRadius,Bb_Std_LangWordCross.emptyIntArray,false);
		_wordcross_innerBorder.p_setAnchorPoint(0.5f,0.0f);
		// Raised by 0.5% of the device height over the grey outer rectangle, so the grey shows as
		// a rim along the bottom.
		_wordcross_innerBorder.p_setPosition(_wordcross_dialogWidth*0.5f,_wordcross_outerBorder.p_y()-Bb_AppWordCross.g_DeviceHeight()*0.005f);
		p_addChild(_wordcross_innerBorder);
		// Inset by the border on every side, with the radius reduced by the same amount so the
		// corners stay concentric.
		C_RoundedRectangleWordCross _wordcross_shadedRect=(new C_RoundedRectangleWordCross()).m_RoundedRectangle_new(_wordcross_innerBorder.p_width()-_wordcross_border*2.0f,_wordcross_innerBorder.p_height()-_wordcross_border*2.0f,_wordcross_cornerRadius-_wordcross_border,C_ImageManagerWordCross.m_COLOR_DIALOG_BG,false);
		_wordcross_shadedRect.p_setPosition(_wordcross_innerBorder.p_width()*0.5f,_wordcross_innerBorder.p_height()*0.5f);
		_wordcross_innerBorder.p_addChild(_wordcross_shadedRect);
		m_content=(new C_Node2dWordCross()).m_Node2d_new();
		// Content starts a quarter of the ribbon height above the ribbon's bottom and ends 10% of
		// the row height above the button row.
		float _wordcross_contentY1=m_headerBg.p_bottom()-m_headerBg.p_height()*0.25f;
		float _wordcross_contentY2=m_buttonRow.p_top()-m_buttonRow.p_height()*0.1f;
		if(_wordcross_transparentBackground){
			C_SpriteWordCross _wordcross_bgImage=(new C_SpriteWordCross()).m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_sweets_rounded.png","",1,C_ImageWordCross.m_DefaultFlags));
			_wordcross_bgImage.p_resizeBy2(_wordcross_shadedRect.p_width()/_wordcross_bgImage.p_width(),true,true);
			_wordcross_bgImage.p_setAnchorPoint(0.5f,1.0f);
			_wordcross_bgImage.p_setPosition(_wordcross_shadedRect.p_width()*0.5f,_wordcross_shadedRect.p_height());
			_wordcross_shadedRect.p_addChild(_wordcross_bgImage);
			_wordcross_bgImage.p_setAlpha(0.35f,true);
			// With the background image, content stops above the image's top 60% instead of at the
			// button row.
			_wordcross_contentY2=_wordcross_innerBorder.p_bottom()-_wordcross_border-_wordcross_bgImage.p_height()*0.6f;
		}
		float _wordcross_contentHeight=_wordcross_contentY2-_wordcross_contentY1;
		m_content.p_setSize(_wordcross_shadedRect.p_width()*0.9f,_wordcross_contentHeight,true,true);
		m_content.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_setPosition(_wordcross_dialogWidth*0.5f,_wordcross_contentY1);
		p_addChild(m_content);
		return this;
	}
	/**
	 * Builds no children, so p_setHeaderText and p_addButton would reach null fields after this
	 * constructor.
	 */
	public final C_ModalWordCrossDialog m_ModalDialog_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_show(boolean _wordcross_showIsOn){
		// Cancels any running scale so a show and a hide never animate at the same time.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked=!_wordcross_showIsOn;
		m_showIsOn=_wordcross_showIsOn;
		if(_wordcross_showIsOn){
			p_visible2(true);
			// Shrinks the dialog to a tenth of its size before the grow action starts.
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=(new C_ScaleWordCrossAction()).m_ScaleAction_new(10.0f,250,this,23);
			p_addAction(m_scaleAction);
			// Registration happens only when the dialog is attached to a scene; the matching
			// removal waits for the end of the hide animation.
			if(p_scene()!=null){
				p_scene().p_addAsModalInputReceiver(this,p_zOrder());
			}
		}else{
			m_scaleAction=(new C_ScaleWordCrossAction()).m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
		}
		// The callback hears about both directions so it can toggle the shade.
		if(m_callback!=null){
			m_callback.p_showDialogShade(_wordcross_showIsOn);
		}
	}
	/**
	 * Adding the same button object twice is ignored, and a repeated id is reported through error.
	 * Buttons are scaled to the row height. The first button sets the row width and is centred.
	 * Each later button goes to the right after a gap of 2% of the device height, and the row
	 * grows to its right edge. Example with a centred anchor, device height 1000 and 170-wide
	 * buttons: the row is 170 wide, the second button is at x = 170+20+85 = 275, and the row
	 * becomes 360.
	 */
	public final void p_addButton(String _wordcross_id,C_Node2dWordCross _wordcross_button){
		if(!m_buttons.p_Contains8(_wordcross_button)){
			if(m_buttonIds.p_ContainsString(_wordcross_id)){
				Bb_Std_LangWordCross.error("ERROR: Button id "+_wordcross_id+" is not unique");
			}
			m_buttons.p_Add5(_wordcross_button);
			m_buttonIds.p_AddString(_wordcross_id);
			_wordcross_button.p_resizeBy2(m_buttonRow.p_height()/_wordcross_button.p_height(),true,true);
			m_buttonRow.p_addChild(_wordcross_button);
			if(m_buttons.p_Size()==1){
				m_buttonRow.p_setSize(_wordcross_button.p_width(),m_buttonRow.p_height(),false,false);
				_wordcross_button.p_setPosition(m_buttonRow.p_width()*0.5f,m_buttonRow.p_height()*0.5f);
			}else{
				_wordcross_button.p_setPosition(m_buttonRow.p_width()+0.02f*Bb_AppWordCross.g_DeviceHeight()+_wordcross_button.p_width()*0.5f,m_buttonRow.p_height()*0.5f);
				m_buttonRow.p_setSize(_wordcross_button.p_right(),m_buttonRow.p_height(),false,false);
			}
		}
	}
	/**
	 * Returns true when this dialog consumed the input. Escape (key code 27), the joystick input
	 * or a back press closes the dialog and reports the id "". A touch closes it only if it lands
	 * on a button; a touch anywhere else returns false and is not consumed.
	 */
	@Override
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}else{
			if(Bb_InputWordCross.g_KeyHit(27)!=0 || Bb_InputWordCross.g_JoyHit(6,0)!=0 || Bb_DirectorWordCross.g_activity.p_isBackPressed(false)){
				// Hiding runs before the callback, so the callback sees the dialog already locked.
				p_show(false);
				if(m_callback==null){
					return true;
				}
				m_callback.p_onButtonPressed(this,"");
				return true;
			}else{
				if(Bb_InputWordCross.g_TouchHit(0)!=0){
					// Buttons are tested in insertion order, and the first one containing the
					// touch wins.
					for(int _wordcross_i=0;_wordcross_i<m_buttons.p_Size();_wordcross_i=_wordcross_i+1){
						if(m_buttons.p_Get2(_wordcross_i).p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
							Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
							p_show(false);
							if(m_callback==null){
								return true;
							}
							m_callback.p_onButtonPressed(this,m_buttonIds.p_GetString(_wordcross_i));
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Acts only on the end of the current shrink action. It hides the node, undoes the tenfold
	 * shrink by restoring the stored size, and releases the modal input slot.
	 */
	@Override
	public void p_onActionComplete(C_ActionWordCross _wordcross_action,C_Node2dWordCross _wordcross_target){
		if(_wordcross_action==m_scaleAction && !m_showIsOn){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
			if(p_scene()!=null){
				p_scene().p_removeAsModalInputReceiver(this);
			}
		}
	}
}
