/*
 * Draws one letter cell: a square background sprite and a letter label scaled to 95% of the tile
 * height. p_showLetter sets the label's visibility either directly or through a pop-in animation.
 * For a delayed reveal a timer runs first; p_onActionComplete starts the scale animation when the
 * timer ends and clears m_isAnimating when the scale ends.
 */
package word.wordcross;

class C_LetterTileWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback{
	boolean m_isAnimating=false;
	C_LabelWordCross m_letterLabel=null;
	public final void p_animateIn(){
		m_isAnimating=true;
		// Shrinking to 5% and then scaling by 20 brings the label back to full size (0.05 x 20 =
		// 1).
		m_letterLabel.p_resizeBy2(0.05f,true,true);
		C_ScaleWordCrossAction t_sA=new C_ScaleWordCrossAction().m_ScaleAction_new(20.0f,250,this,23);
		m_letterLabel.p_visible2(true);
		m_letterLabel.p_addAction(t_sA);
	}
	@SuppressWarnings("all")
	public final int p_showLetter(boolean t_show,boolean t_animate,int t_delay){
		// Only a hidden, idle letter animates, and m_isAnimating is set during the delay so
		// repeated calls queue no extra timers. The direct path cancels pending actions and
		// returns 0.
		if(t_show && t_animate && !m_letterLabel.p_visible() && !m_isAnimating){
			if(t_delay>0){
				p_addAction(new C_TimerActionWordCross().m_TimerAction_new(t_delay,0,this,false));
				m_isAnimating=true;
				return t_delay;
			}
			p_animateIn();
			return t_delay;
		}else{
			p_removeAllActions();
			m_letterLabel.p_visible2(t_show);
			m_isAnimating=false;
			return 0;
		}
	}
	public final C_LetterTileWordCross m_LetterTile_new(String t_letter,float t_letterTileSize,boolean t_letterVisible){
		super.m_Node2d_new();
		p_setSize(t_letterTileSize,t_letterTileSize,true,true);
		C_SpriteWordCross t_img=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_square_place_sharp.png","",1,C_ImageWordCross.m_DefaultFlags));
		t_img.p_setSize(p_width(),p_height(),true,true);
		t_img.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_img);
		m_letterLabel=new C_LabelWordCross().m_Label_new(t_letter,Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_resizeBy2(p_height()*0.95f/m_letterLabel.p_height(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild(m_letterLabel);
		p_showLetter(t_letterVisible,false,0);
		return this;
	}
	public final C_LetterTileWordCross m_LetterTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	@SuppressWarnings("all")
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_node){
		if(Bb_Std_LangWordCross.as(C_TimerActionWordCross.class,t_action)!=null){
			p_animateIn();
		}else{
			if(Bb_Std_LangWordCross.as(C_ScaleWordCrossAction.class,t_action)!=null){
				m_isAnimating=false;
			}
		}
	}
}
