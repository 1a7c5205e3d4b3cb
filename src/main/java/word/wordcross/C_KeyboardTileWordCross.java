/*
 * Builds a tile node that shows a letter label over a pill background sprite, with the tile sized
 * to the sprite and both children centred. It can pop in by shrinking to a tenth and scaling back,
 * optionally after a timer delay.
 */
package word.wordcross;

class C_KeyboardTileWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback{
	C_SpriteWordCross m_bg=null;
	C_LabelWordCross m_letterLabel=null;
	public final C_KeyboardTileWordCross m_KeyboardTile_new(){
		super.m_Node2d_new();
		m_bg=(new C_SpriteWordCross()).m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/pill_blue.png","",1,C_ImageWordCross.m_DefaultFlags));
		p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_letterLabel=(new C_LabelWordCross()).m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so its height is 85% of the tile height.
		m_letterLabel.p_resizeBy2(p_height()*0.85f/m_letterLabel.p_height(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_letterLabel.p_setColor2(new int[]{53,26,12});
		p_addChild(m_letterLabel);
		return this;
	}
	public final void p_letter(String t_letter){
		m_letterLabel.p_setText(t_letter,"");
	}
	public final String p_letter2(){
		return m_letterLabel.p_text();
	}
	public final void p_setBg(int t_index){
		float t_oldWidth=m_bg.p_width();
		float t_oldHeight=m_bg.p_height();
		m_bg.p_setImage(Bb_DirectorWordCross.g_imagePool.p_getCached(C_ImageManagerWordCross.m_PILLS[t_index],"",1,C_ImageWordCross.m_DefaultFlags),true,true);
		// Restores the previous size so swapping the image keeps the tile's dimensions.
		m_bg.p_setSize(t_oldWidth,t_oldHeight,true,true);
	}
	int m_animDurationMs=0;
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_node){
		p_doAnimation();
	}
	public final void p_doAnimation(){
		// Shrinks to 0.1, then scales by 10 over m_animDurationMs, so 0.1 × 10 returns the tile to
		// full size.
		p_resizeBy2(0.1f,true,true);
		p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(10.0f,m_animDurationMs,null,23));
	}
	public final void p_animate(int t_duration,int t_startDelayMs){
		m_animDurationMs=t_duration;
		if((t_startDelayMs)!=0){
			// The timer gets this tile as its callback, so p_onActionComplete starts the animation
			// once the delay ends.
			p_addAction(new C_TimerActionWordCross().m_TimerAction_new(t_startDelayMs,0,this,false));
		}else{
			p_doAnimation();
		}
	}
}
