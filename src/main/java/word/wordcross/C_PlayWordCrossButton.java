/*
 * Builds a play button from four stacked sprites: the button face, a glow, and front and back ray
 * layers, all centred on the node. The front rays turn continuously and also pulse in size without
 * end. The constructor starts a shrink on them, and each time a scale finishes, p_onActionComplete
 * resets the other scale and adds it back, so shrink and expand alternate. Since 0.75 × 1.33333334
 * ≈ 1.0, each full cycle returns the rays to their starting size.
 */
package word.wordcross;

class C_PlayWordCrossButton extends C_Node2dWordCross implements C_IActionWordCrossCallback 
{

	C_ScaleWordCrossAction m_expandAction=null;
	C_SpriteWordCross m_raysBack=null;
	C_SpriteWordCross m_raysFront=null;
	C_ScaleWordCrossAction m_shrinkAction=null;
	
	public final C_PlayWordCrossButton m_PlayButton_new( float width ) 
	{
		super.m_Node2d_new();
		
		C_SpriteWordCross btnSprite=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_play_big.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		// Scaling by width/height makes the sprite's height equal to width, so the button is sized
		// by the requested width.
		btnSprite.p_resizeBy2( width/btnSprite.p_height(),true,true );
		p_setSize( btnSprite.p_width(),btnSprite.p_height(),true,true );
		// After the resize the node's height equals width, so width*.5 is the vertical centre;
		// every layer below uses the same centre.
		btnSprite.p_setPosition( p_width()*.5f,width*.5f );
		p_addChild2( btnSprite,3 );
		
		C_SpriteWordCross glow=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_play_glow.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		glow.p_resizeBy2( 3.0f*width/glow.p_height(),true,true );
		glow.p_setPosition( p_width()*.5f,width*.5f );
		p_addChild2( glow,1 );
		
		m_raysFront=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_play_rays_front.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		m_raysFront.p_resizeBy2( 2.5f*width/m_raysFront.p_height(),true,true );
		m_raysFront.p_setPosition( p_width()*.5f,width*.5f );
		p_addChild2( m_raysFront,2 );
		// The rotation is added before the scale actions, so the front rays spin and pulse at the
		// same time.
		m_raysFront.p_addAction( new C_RotateWordCrossAction().m_RotateAction_new( -3.0f ) );
		
		m_raysBack=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_play_rays_back.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		m_raysBack.p_resizeBy2( 2.5f*width/m_raysBack.p_height(),true,true );
		m_raysBack.p_setPosition( p_width()*.5f,width*.5f );
		p_addChild( m_raysBack );
		
		// Both scale actions take 2000 and report completion to this object, which starts the
		// alternation.
		m_shrinkAction=new C_ScaleWordCrossAction().m_ScaleAction_new( .75f,2000,this,3 );
		m_expandAction=new C_ScaleWordCrossAction().m_ScaleAction_new( 1.33333334f,2000,this,3 );
		m_raysFront.p_addAction( m_shrinkAction );
		return this;
	}
	public final C_PlayWordCrossButton m_PlayButton_new2(  ) 
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_onActionComplete( C_ActionWordCross action,C_Node2dWordCross node ) 
	{
		if( action==m_shrinkAction ){
			// The same action objects are reused, so p_init5 resets each one before it is added
			// again.
			m_expandAction.p_init5( 1.33333334f,2000,this,3 );
			m_raysFront.p_addAction( m_expandAction );
		}else if( action==m_expandAction ){
			m_shrinkAction.p_init5( .75f,2000,this,3 );
			m_raysFront.p_addAction( m_shrinkAction );
		}
	}

}
