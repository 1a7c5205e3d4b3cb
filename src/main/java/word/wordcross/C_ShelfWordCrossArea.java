/*
 * A shelf-area node that shows a shelf image with one bold word label centred over it. p_setText2
 * replaces that word.
 */
package word.wordcross;

class C_ShelfWordCrossArea extends C_Node2dWordCross{
	
	//##############################################
	C_LabelWordCross m_wordLabel=null;
	public final C_ShelfWordCrossArea m_ShelfArea_new( float width,float height){
		super.m_Node2d_new();
		p_setSize(width,height,true,true);
		C_SpriteWordCross shelfImg=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/shelf.png","",1,C_ImageWordCross.m_DefaultFlags));
		// The image is scaled to the area height, then stretched to at least 110% of the width and
		// centred, so it overhangs each side. For example, width 200 gives at least 220, which is
		// 10 past each edge.
		shelfImg.p_resizeBy2(height/shelfImg.p_height(),true,true);
		if(shelfImg.p_width()<width*1.1f){
			shelfImg.p_setSize(width*1.1f,shelfImg.p_height(),true,true);
		}
		shelfImg.p_setAnchorPoint(0.5f,0);
		shelfImg.p_setPosition(width*0.5f,0);
		p_addChild(shelfImg);
		m_wordLabel=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0,0,"");
		// The label is sized to 80% of the area height.
		m_wordLabel.p_resizeBy2(height*0.8f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(width*0.5f,height*0.5f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final C_ShelfWordCrossArea m_ShelfArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	//##############################################
	public final void p_setText2( String text){
		m_wordLabel.p_setText(text,"");
	}
}
