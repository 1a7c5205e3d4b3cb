/*
 * Composes a rounded rectangle from two white square sprites laid as a cross plus circle sprites
 * at the corners, all tinted with one color. With onlyUpCorners, the second square reaches the
 * bottom edge and only the two circles at y = radius are made, so the other two corners stay
 * square.
 */
package word.wordcross;

class C_RoundedRectangleWordCross extends C_Node2dWordCross
{
	C_SpriteWordCross[] m_bg=new C_SpriteWordCross[2];
	C_SpriteWordCross[] m_circles=new C_SpriteWordCross[0];
	public final void p_setColor2(int[] r_c)
	{
		// Only three-component colors that differ from white are applied; otherwise the sprites
		// keep their white images as they are.
		if(Bb_Std_LangWordCross.length(r_c)==3 && !C_ArrayWordCrossUtil.m_areEqual(C_UIGraphicsWordCross.m_COLOR_WHITE,r_c))
		{
			for(int t_c=0;t_c<Bb_Std_LangWordCross.length(m_bg);t_c=t_c+1)
			{
				m_bg[t_c].p_setColor2(r_c);
			}
			for(int t_c2=0;t_c2<Bb_Std_LangWordCross.length(m_circles);t_c2=t_c2+1)
			{
				m_circles[t_c2].p_setColor2(r_c);
			}
		}
	}
	public final C_RoundedRectangleWordCross m_RoundedRectangle_new(float r_w,float r_h,float r_radius,int[] r_color,boolean r_onlyUpCorners)
	{
		super.m_Node2d_new();
		p_setSize(r_w,r_h,true,true);
		m_bg[0]=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,C_ImageWordCross.m_DefaultFlags));
		// The first band is narrower by both radii and spans the full height.
		m_bg[0].p_setSize(r_w-r_radius*2.0f,r_h,true,true);
		m_bg[0].p_setPosition(0.5f*r_w,0.5f*r_h);
		p_addChild(m_bg[0]);
		m_bg[1]=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,C_ImageWordCross.m_DefaultFlags));
		if(r_onlyUpCorners)
		{
			// Anchored at its bottom edge, this band covers from y = radius down to the full
			// height.
			m_bg[1].p_setSize(r_w,r_h-r_radius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(0.5f*r_w,r_h);
		}else
		{
			m_bg[1].p_setSize(r_w,r_h-r_radius*2.0f,true,true);
			m_bg[1].p_setPosition(0.5f*r_w,0.5f*r_h);
		}
		p_addChild(m_bg[1]);
		if(r_onlyUpCorners)
		{
			m_circles=new C_SpriteWordCross[2];
		}else
		{
			m_circles=new C_SpriteWordCross[4];
		}
		// Corner centers, one radius in from each edge; with two circles only the first two
		// entries, both at y = radius, are used.
		float[] t_xPositions=new float[]{r_radius,r_w-r_radius,r_w-r_radius,r_radius};
		float[] t_yPositions=new float[]{r_radius,r_radius,r_h-r_radius,r_h-r_radius};
		for(int t_c=0;t_c<Bb_Std_LangWordCross.length(m_circles);t_c=t_c+1)
		{
			m_circles[t_c]=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,C_ImageWordCross.m_DefaultFlags));
			m_circles[t_c].p_setSize(r_radius*2.0f,r_radius*2.0f,true,true);
			m_circles[t_c].p_setPosition(t_xPositions[t_c],t_yPositions[t_c]);
			p_addChild(m_circles[t_c]);
		}
		// Tinting comes last because p_setColor2 loops over sprites that must already exist.
		p_setColor2(r_color);
		return this;
	}
	public final C_RoundedRectangleWordCross m_RoundedRectangle_new2()
	{
		super.m_Node2d_new();
		return this;
	}
}
