/*
 * Holds a 2D point as float x and y; the no-argument constructor leaves it at 0, 0.
 */
package word.wordcross;

class C_DrawingPointWordCross
{
	float m_x=.0F;
	float m_y=.0F;
	public final C_DrawingPointWordCross m_DrawingPoint_new(float x,float y){
		this.m_x=x;
		this.m_y=y;
		return this;
	}
	public final C_DrawingPointWordCross m_DrawingPoint_new2(){
		return this;
	}
}
