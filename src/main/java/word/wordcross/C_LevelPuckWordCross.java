/*
 * A single level marker: an ice-floe sprite scaled by the given size and centred in a node of the
 * same size. A locked marker is drawn at 75% alpha, and an unlocked one shows the level number
 * counted from 1. p_animate2 adds a 3000 ms timer with this puck as its callback. When the timer
 * completes, p_onActionComplete moves the sprite to y 0 and tweens it back to the centre over 500
 * ms.
 */
package word.wordcross;

class C_LevelPuckWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback
{
	boolean m_isComplete=false;
	boolean m_isLocked=false;
	C_SpriteWordCross m_puck=null;
	public final C_LevelPuckWordCross m_LevelPuck_new(float t_size,int t_level,C_BitmapFontWordCross t_font,boolean t_isLocked,boolean t_isComplete)
	{
		super.m_Node2d_new();
		m_isComplete=t_isComplete;
		m_isLocked=t_isLocked;
		m_puck=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/ice_floe.png","",1,C_ImageWordCross.m_DefaultFlags));
		m_puck.p_resizeBy2(t_size,true,true);
		p_setSize(m_puck.p_width(),m_puck.p_height(),true,true);
		m_puck.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_puck);
		if(t_isLocked){
			m_puck.p_setAlpha(0.75f,true);
		}else{
			C_LabelWordCross t_label=new C_LabelWordCross().m_Label_new(String.valueOf(t_level+1),t_font,1.0f,1,true,false,0.0f,0.0f,"");
			// The label is scaled so its height is 85% of the puck's height.
			t_label.p_resizeBy2(p_height()*0.85f/t_label.p_height(),true,true);
			t_label.p_setAnchorPoint(0.5f,1.0f);
			t_label.p_setPosition(m_puck.p_width()*0.5f,m_puck.p_height()*0.4f);
			m_puck.p_addChild(t_label);
		}
		return this;
	}
	public final C_LevelPuckWordCross m_LevelPuck_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_animate2(){
		p_addAction(new C_TimerActionWordCross().m_TimerAction_new(3000,0,this,true));
	}
	public final boolean p_respondsToTouchAt(float t_x,float t_y){
		return p_containsPoint(t_x,t_y);
	}
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_node){
		// The jump to y 0 comes first so the tween always starts from the same place.
		m_puck.p_setPosition(p_width()*0.5f,0.0f);
		m_puck.p_addAction(new C_MoveToWithTweenWordCrossAction().m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.5f,500,null,26));
	}
}
