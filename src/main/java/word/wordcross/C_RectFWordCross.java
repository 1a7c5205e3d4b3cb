/*
 * Holds a float rectangle as left, top, right and bottom edges, all set together through p_set,
 * which always returns 0.
 */
package word.wordcross;

class C_RectFWordCross
{
	float m_bottom=0.0f;
	float m_left=0.0f;
	float m_right=0.0f;
	float m_top=0.0f;
	public final int p_set(float r_x0,float r_y0,float r_x1,float r_y1)
	{
		this.m_left=r_x0;
		this.m_top=r_y0;
		this.m_right=r_x1;
		this.m_bottom=r_y1;
		return 0;
	}
	public final C_RectFWordCross m_RectF_new2(float r_x0,float r_y0,float r_x1,float r_y1)
	{
		p_set(r_x0,r_y0,r_x1,r_y1);
		return this;
	}
	public final C_RectFWordCross m_RectF_new()
	{
		return this;
	}
}
