/*
 * A sprite from a black square image that is shown or hidden either instantly or by fading its
 * alpha to 0.85 or 0 over 0.25. On a fading hide the node stays visible until the fade completes
 * and calls p_onActionComplete, which then hides it.
 */
package word.wordcross;

class C_ShadeWordCross extends C_SpriteWordCross implements C_IActionWordCrossCallback{
		
	//##############################################
	boolean m_withFade=false;
	public final C_ShadeWordCross m_Shade_new( boolean withFade){
		super.m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_black_16.png","",1,C_ImageWordCross.m_DefaultFlags));
		m_withFade=withFade;
		if(withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final C_ShadeWordCross m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	//##############################################
	public final void p_show( boolean showing){
		// Clearing running fades means a show cancels a pending hide before its completion
		// callback can make the node invisible.
		p_removeAllActions();
		if(showing){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new C_FadeActionWordCross().m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction(new C_FadeActionWordCross().m_FadeAction_new(0,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	//##############################################
	public final void p_onActionComplete( C_ActionWordCross action,C_Node2dWordCross targ){
		p_visible2(false);
	}
}
