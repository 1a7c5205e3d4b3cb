/*
 * A node that shows an achievement as either an empty shadow or a filled star, optionally after a
 * delay. The constructor sizes the star to the requested width, sizes the node to match and
 * centres both sprites, with the star hidden. p_show2 chooses the state. A delayed fill adds a
 * timer action whose completion reaches p_onActionComplete, which calls p_showStar.
 */
package word.wordcross;

class C_AchievementStarWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback{
	C_SpriteWordCross m_shadow = null;
	C_SpriteWordCross m_star = null;
	public final C_AchievementStarWordCross m_AchievementStar_new( float size ){
		super.m_Node2d_new();
		m_star=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/star.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		m_star.p_resizeBy2( size/m_star.p_width(),true,true );
		p_setSize( m_star.p_width(),m_star.p_height(),true,true );
		m_star.p_setPosition( p_width()*0.5f,p_height()*0.5f );
		p_addChild2( m_star,1 );
		m_star.p_visible2( false );
		m_shadow=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/star_shadow.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		m_shadow.p_resizeBy2( p_width()/m_shadow.p_width(),true,true );
		m_shadow.p_setPosition( p_width()*0.5f,p_height()*0.5f );
		p_addChild( m_shadow );
		return this;
	}
	public final C_AchievementStarWordCross m_AchievementStar_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_showStar(){
		m_shadow.p_visible2( false );
		m_star.p_visible2( true );
		// The star is enlarged to 1.5 times the node width, and the 0.6666667 passed to the scale
		// action is 1/1.5.
		m_star.p_resizeBy2( p_width()*1.5f/m_star.p_width(),true,true );
		m_star.p_addAction( new C_ScaleWordCrossAction().m_ScaleAction_new( 0.6666667f,750,null,0 ) );
	}
	public final void p_show2( boolean filled,int delay ){
		// Clearing actions on both nodes first keeps an earlier pending timer or scale from acting
		// after the state changes.
		p_removeAllActions();
		m_star.p_removeAllActions();
		if( !filled ){
			m_shadow.p_visible2( true );
			m_star.p_visible2( false );
		}else if( delay==0 ){
			p_showStar();
		}else{
			p_addAction( new C_TimerActionWordCross().m_TimerAction_new( delay,0,this,false ) );
		}
	}
	public final void p_onActionComplete( C_ActionWordCross action,C_Node2dWordCross node ){
		// Only timer completions reveal the star; any other action reporting here is ignored.
		if( Bb_Std_LangWordCross.as( C_TimerActionWordCross.class,action )!=null ){
			p_showStar();
		}
	}
}
