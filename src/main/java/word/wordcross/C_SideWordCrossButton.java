/*
 * Builds one of four side buttons with an icon and a label: type 0 is shuffle, 1 is hint with a
 * coin count, 2 is free coins and 3 is rate. The layout depends on the device aspect. Wide screens
 * put the icon and label side by side on a faint embossed oval, and other screens stack the icon
 * above the label. p_receiveInput only reports a touch start inside the hit area computed during
 * layout and leaves the action to the caller.
 */
package word.wordcross;

class C_SideWordCrossButton extends C_Node2dWordCross implements C_IUserInputWordCrossReceiver{
	C_Node2dWordCross m_hitTestArea=null;
	C_SpriteWordCross m_icon=null;
	int m_type=0;
	//##############################################
	public final void p_setHintCostFor( int level){
		// Only type 1 has a coin-count icon, which shows the letter cost for the given level as
		// text.
		if(m_type==1){
				Bb_Std_LangWordCross.as(C_CoinCountWordCrossButton.class,m_icon).p_setCoinCount(""+C_DataWordCross.m_getLetterCost(level));
		}
	}
	//##############################################
	public final C_SideWordCrossButton m_SideButton_new( int buttonType,float width,float height){
		super.m_Node2d_new();
		m_type=buttonType;
		p_setSize(width,height,true,true);
		// The float cast avoids integer division. A 768x1024 screen gives 0.75 and takes the wide
		// layout, while 1080x1920 gives 0.5625 and takes the stacked layout.
		boolean isWideScreen=((float)Bb_AppWordCross.g_DeviceWidth()/Bb_AppWordCross.g_DeviceHeight())>0.74f;
		
		//create text label
		C_LabelWordCross label=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1,1,false,false,0,0,"");
		p_addChild(label);
		
		//create the icon
		if(buttonType==0){
			
			//shuffle button
			m_icon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageWordCross.m_DefaultFlags));
			C_SpriteWordCross shflIcon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/icon_shuffle.png","",1,C_ImageWordCross.m_DefaultFlags));
			shflIcon.p_resizeBy2((m_icon.p_width()*0.55f)/shflIcon.p_width(),true,true);
			shflIcon.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
			shflIcon.p_setColor2(C_ImageManagerWordCross.m_COLOR_PUZZLE_SCENE_TEXT);
			m_icon.p_addChild(shflIcon);
			label.p_setText(C_TextManagerWordCross.m_hbBigText[Bb_DirectorWordCross.g_uiLanguageId][2],"");
			
		}else if(buttonType==1){		
		
			//hint
			m_icon=new C_CoinCountWordCrossButton().m_CoinCountButton_new(100);
			label.p_setText(C_UITextWordCross.m_hint[Bb_DirectorWordCross.g_uiLanguageId].toUpperCase(),"");
			// This overwrites the initial count of 100 with the level 0 cost. It works only
			// because m_type was set above, since p_setHintCostFor checks it.
			p_setHintCostFor(0);
			
		}else if(buttonType==2){
				
				//free coins
				m_icon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageWordCross.m_DefaultFlags));
				C_SpriteWordCross freeIcon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/freead.png","",1,C_ImageWordCross.m_DefaultFlags));
				freeIcon.p_resizeBy2((m_icon.p_width()*0.55f)/freeIcon.p_width(),true,true);
				freeIcon.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
				freeIcon.p_setColor2(C_ImageManagerWordCross.m_COLOR_PUZZLE_SCENE_TEXT);
				m_icon.p_addChild(freeIcon);
				label.p_setText("FREE COINS","");
				
		}
		else if(buttonType==3){
			
			//rate
			m_icon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageWordCross.m_DefaultFlags));
			C_SpriteWordCross rateIcon=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/star_particle.png","",1,C_ImageWordCross.m_DefaultFlags));
			rateIcon.p_resizeBy2((m_icon.p_width()*0.55f)/rateIcon.p_width(),true,true);
			rateIcon.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
			rateIcon.p_setColor2(C_ImageManagerWordCross.m_COLOR_PUZZLE_SCENE_TEXT);
			m_icon.p_addChild(rateIcon);
			label.p_setText("RATE","");
			
		}
		p_addChild(m_icon);
		
		//add hit test area
		m_hitTestArea=new C_Node2dWordCross().m_Node2d_new();
		p_addChild(m_hitTestArea);

		if(isWideScreen){
			
			//embossed oval background behind icon and label
			C_Node2dWordCross shadeBox=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_oval_embossed.png","",1,C_ImageWordCross.m_DefaultFlags));
			// The oval is scaled to fit within both 80% of the height and 75% of the width.
			shadeBox.p_resizeBy2(Bb_MathWordCross.g_Min2((height*0.8f)/shadeBox.p_height(),(width*0.75f)/shadeBox.p_width()),true,true);
			shadeBox.p_setPosition(width*0.5f,height*0.5f);
			shadeBox.p_setAlpha(0.25f,true);
			p_addChild2(shadeBox,-1);
			// The icon is 1.2 times the oval height, so it overflows the oval.
			m_icon.p_resizeBy2((shadeBox.p_height()*1.2f)/m_icon.p_height(),true,true);
			// The label fits 60% of the oval height and 85% of the oval width left beside the
			// icon.
			label.p_resizeBy2(Bb_MathWordCross.g_Min2((shadeBox.p_height()*0.6f)/label.p_height(),((shadeBox.p_width()-m_icon.p_width())*0.85f)/label.p_width()),true,true);
			// Type 0 puts the icon at the oval's left end with the label to its right, and type 1
			// mirrors this. Other types are not repositioned here.
			if(buttonType==0){
				m_icon.p_setPosition(shadeBox.p_left()+shadeBox.p_height()*0.5f,height*0.5f);
				label.p_setPosition((m_icon.p_right()+shadeBox.p_right())*0.48f,height*0.52f);
			}else if(buttonType==1){
				m_icon.p_setPosition(shadeBox.p_right()-shadeBox.p_height()*0.5f,height*0.5f);
				label.p_setPosition((shadeBox.p_left()+m_icon.p_left())*0.54f,height*0.52f);
			}
			// The hit area spans the oval's width and the icon's height at the oval's position.
			m_hitTestArea.p_setSize(shadeBox.p_width(),m_icon.p_height(),true,true);
			m_hitTestArea.p_setPosition(shadeBox.p_x(),shadeBox.p_y());
			
		}else{
			
			// The icon is 75% of the height and sits at the top. The label is at most 22% of the
			// height and anchored to the bottom.
			m_icon.p_resizeBy2((height*0.75f)/m_icon.p_height(),true,true);
			m_icon.p_setPosition(width*0.5f,m_icon.p_height()*0.5f);
			label.p_resizeBy2(Bb_MathWordCross.g_Min2((height*0.22f)/label.p_height(),width/label.p_width()),true,true);
			label.p_setAnchorPoint(0.5f,1.0f);
			label.p_setPosition(width*0.5f,height);
			// The hit area is as wide as the wider of the icon and label and runs from the icon
			// top to the label bottom.
			m_hitTestArea.p_setSize(Bb_MathWordCross.g_Max2(m_icon.p_width(),label.p_width()),label.p_bottom()-m_icon.p_top(),true,true);
			m_hitTestArea.p_setAnchorPoint(0.5f,0);
			m_hitTestArea.p_setPosition(width*0.5f,m_icon.p_top());
			
		}
		return this;
	}
	//##############################################
	public final boolean p_receiveInput(){
		// Only a new touch this frame counts, so holding a finger on the button does not repeat
		// it.
		if(Bb_InputWordCross.g_TouchHit(0)!=0){			
			return m_hitTestArea.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0));			
		}
		return false;
	}
}
