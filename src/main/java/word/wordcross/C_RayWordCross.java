/*
 * Draws a dotted line between a start circle and an end circle as dot nodes on a surface node,
 * reusing dots across updates. p_setStartPoint clears any previous ray; p_setEndPoint does nothing
 * until a start exists, then moves or creates the end point and rearranges the dots. Dots beyond
 * the current count are hidden rather than removed, so the pool only grows.
 */
package word.wordcross;

class C_RayWordCross
{
	float m_dotSize=0.0f;
	float m_dotStep=0.0f;
	C_ArrayList18WordCross m_dots=new C_ArrayList18WordCross().m_ArrayList_new();
	C_PointWordCross m_endPoint=null;
	float m_endRadius=0.0f;
	C_PointWordCross m_startPoint=null;
	float m_startRadius=0.0f;
	C_Node2dWordCross m_surface=null;
	/**
	 * Clearing both points makes p_setEndPoint ignore calls until a new start point is set.
	 */
	public final void p_reset()
	{
		m_startPoint=null;
		m_endPoint=null;
		for(int t_c=0;t_c<m_dots.p_Size();t_c=t_c+1)
		{
			m_dots.p_Get2(t_c).p_visible2(false);
		}
	}
	public final C_RayWordCross m_Ray_new(C_Node2dWordCross r_surface,float r_dotSize,float r_dotDistance)
	{
		this.m_surface=r_surface;
		this.m_dotSize=r_dotSize;
		this.m_dotStep=r_dotDistance;
		return this;
	}
	public final void p_setStartPoint(float r_x,float r_y,float r_radius)
	{
		p_reset();
		m_startPoint=new C_PointWordCross().m_Point_new2(r_x,r_y);
		this.m_startRadius=r_radius;
	}
	public final void p_arrangeDots()
	{
		float t_count=0.0f;
		int t_c=0;
		if(m_startPoint!=null && m_endPoint!=null)
		{
			float t_length=Bb_UtilitiesWordCross.g_distanceBetween(m_startPoint.m_x,m_startPoint.m_y,m_endPoint.m_x,m_endPoint.m_y);
			// Only the stretch between the two circles' rims gets dots. E.g. length 100, radii 10
			// and 10, step 15: gap 80, count round(5.33) = 5, delta 16, and the loop places
			// count+1 = 6 dots from rim to rim.
			float t_gap=t_length-m_startRadius-m_endRadius;
			t_count=(float)Bb_UtilitiesWordCross.g_round(t_gap/m_dotStep);
			float t_delta=t_gap/t_count;
			float t_xStep=(m_endPoint.m_x-m_startPoint.m_x)/t_length*t_delta;
			float t_yStep=(m_endPoint.m_y-m_startPoint.m_y)/t_length*t_delta;
			// The first dot sits on the start circle's rim, offset along the unit direction toward
			// the end point.
			float t_curX=m_startPoint.m_x+(m_endPoint.m_x-m_startPoint.m_x)/t_length*m_startRadius;
			float t_curY=m_startPoint.m_y+(m_endPoint.m_y-m_startPoint.m_y)/t_length*m_startRadius;
			for(int t_i=0;t_i<=(int)t_count;t_i=t_i+1)
			{
				C_DotWordCross t_dot=null;
				// Existing dots are reused and shown again; only when the pool runs out is a new
				// dot created and attached to the surface.
				if((t_c)<m_dots.p_Size())
				{
					t_dot=m_dots.p_Get2(t_c);
					t_dot.p_visible2(true);
				}else
				{
					t_dot=new C_DotWordCross().m_Dot_new(m_dotSize);
					m_dots.p_Add17(t_dot);
					m_surface.p_addChild((t_dot));
				}
				t_dot.p_setPosition(t_curX,t_curY);
				t_curX=t_curX+t_xStep;
				t_curY=t_curY+t_yStep;
				t_c+=1;
			}
		}
		// Leftover dots from a longer earlier ray are hidden; when either point is missing, this
		// hides every dot.
		for(;t_c<m_dots.p_Size();t_c=t_c+1)
		{
			m_dots.p_Get2(t_c).p_visible2(false);
		}
	}
	public final void p_setEndPoint(float r_x,float r_y,float r_radius)
	{
		if(m_startPoint!=null)
		{
			// The end point object is created once and then mutated on later calls.
			if(m_endPoint==null)
			{
				m_endPoint=new C_PointWordCross().m_Point_new2(r_x,r_y);
			}else
			{
				m_endPoint.m_x=r_x;
				m_endPoint.m_y=r_y;
			}
			this.m_endRadius=r_radius;
			p_arrangeDots();
		}
	}
	public final C_RayWordCross m_Ray_new2()
	{
		return this;
	}
}
