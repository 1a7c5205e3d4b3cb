package word.wordcross;

/**
 * Integer x, y pair. The no-argument constructor leaves both at 0.
 */
class C_FrameWordCross
{
	int m_x; // = 0
	int m_y; // = 0
	
	public final C_FrameWordCross m_Frame_new( int p_x,int p_y ){
		m_x=p_x;
		m_y=p_y;
		return this;
	}
	
	public final C_FrameWordCross m_Frame_new2(){
		return this;
	}
}
