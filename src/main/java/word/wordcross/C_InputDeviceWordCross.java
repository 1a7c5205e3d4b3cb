package word.wordcross;

/**
 * Input state fed by platform events between updates. Keys are numbered as the game reads them:
 * 27 escape, 416 back, 384 + n touch n (touches act as keys). A hit counts the presses since the
 * last update and is cleared when the update ends, so a press and release in one frame still
 * gives a hit; down holds until the release.
 */
class C_InputDeviceWordCross
{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];

	public final C_InputDeviceWordCross m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
	}
	public final void p_EndUpdate(){
		for( int t_i=0;t_i<512;t_i=t_i+1 ){
			m__keyHit[t_i]=0;
		}
	}
	/**
	 * Event 1 is key down, 2 key up. A repeated down without an up is not a new hit.
	 */
	public final void p_KeyEvent( int t_event,int t_data ){
		if( t_event==1 ){
			if( !m__keyDown[t_data] ){
				m__keyDown[t_data]=true;
				m__keyHit[t_data]+=1;
			}
		}else if( t_event==2 ){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * Android sends no mouse events.
	 */
	public final void p_MouseEvent( int t_event,int t_data,float t_x,float t_y ){
	}
	/**
	 * Event 7 is touch down, 8 touch up, 9 touch move; t_data is the touch index. The position
	 * is kept from down and move events.
	 */
	public final void p_TouchEvent( int t_event,int t_data,float t_x,float t_y ){
		if( t_event==7 ){
			p_KeyEvent( 1,384+t_data );
		}else if( t_event==8 ){
			p_KeyEvent( 2,384+t_data );
			return;
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
	}
	/**
	 * Android sends no motion (accelerometer) events.
	 */
	public final void p_MotionEvent( int t_event,int t_data,float t_x,float t_y,float t_z ){
	}
	public final int p_KeyHit( int t_key ){
		return m__keyHit[t_key];
	}
	public final int p_KeyDown( int t_key ){
		return m__keyDown[t_key] ? 1 : 0;
	}
}
