/*
 * Holds a display mode's width and height; the no-argument constructor leaves both at 0.
 */
package word.wordcross;

class C_DisplayModeWordCross
{
	int m__width=0;
	int m__height=0;
	// ***** Constructor(s) *****
	public final C_DisplayModeWordCross m_DisplayMode_new(int width,int height){
		m__width=width;
		m__height=height;
		return this;
	}
	public final C_DisplayModeWordCross m_DisplayMode_new2(){
		return this;
	}
}
