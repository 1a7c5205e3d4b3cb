/*
 * Builds a square node of side sz holding two tinted copies of one white circle image. The dot
 * itself is centred. The shadow's centre sits at 0.55 of the height instead of 0.5, and it is
 * added through p_addChild2 with -1. m_Dot_new2 adds no sprites.
 */
package word.wordcross;

// a round dot sprite with a shadow beneath it
class C_DotWordCross extends C_Node2dWordCross
{
	public final C_DotWordCross m_Dot_new(float sz){
		super.m_Node2d_new();
		p_setSize(sz,sz,true,true);
		C_SpriteWordCross scircle=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,C_ImageWordCross.m_DefaultFlags));
		scircle.p_setColor2(C_ImageManagerWordCross.m_COLOR_DOTS);
		scircle.p_setSize(sz,sz,true,true);
		scircle.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild(scircle);
		scircle=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,C_ImageWordCross.m_DefaultFlags));
		scircle.p_setColor2(C_ImageManagerWordCross.m_COLOR_DOTS_SHADOW);
		scircle.p_setSize(sz,sz,true,true);
		scircle.p_setPosition(p_width()*0.5F,p_height()*0.55F);
		p_addChild2(scircle,-1);
		return this;
	}
	public final C_DotWordCross m_Dot_new2(){
		super.m_Node2d_new();
		return this;
	}
}
