/*
 * Holds a mutable 2D point; m_Point_new2 sets both coordinates and returns the same instance for
 * chaining.
 */
package word.wordcross;

class C_PointWordCross
{
	float m_x=.0f;
	float m_y=.0f;
	
	public final C_PointWordCross m_Point_new2( float x,float y ) 
	{
		m_x=x;
		m_y=y;
		return this;
	}
	public final C_PointWordCross m_Point_new(  ) 
	{
		return this;
	}
	
}
