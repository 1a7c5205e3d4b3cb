/*
 * Connects the platform's game callbacks to the app. StartGame sets the graphics, audio and input
 * devices before calling the app's OnCreate. Updates wrap the app update between input begin and
 * end calls, and renders pick loading or normal drawing by the mode the graphics device returns.
 * Touch, mouse, motion and key events go to the input device.
 */
package word.wordcross;

class C_GameWordCrossDelegate extends BBWordCrossGameDelegate
{
	GxtkWordCrossAudio m__audio = null;
	GxtkWordCrossGraphics m__graphics = null;
	C_InputDeviceWordCross m__input = null;
	
	public final void StartGame(){
		m__graphics=new GxtkWordCrossGraphics();
		Bb_GraphicsWordCross.g_SetGraphicsDevice( m__graphics );
		Bb_GraphicsWordCross.g_SetFont( null,32 );
		m__audio=new GxtkWordCrossAudio();
		Bb_AudioWordCross.g_SetAudioDevice( m__audio );
		m__input=new C_InputDeviceWordCross().m_InputDevice_new();
		Bb_InputWordCross.g_SetInputDevice( m__input );
		Bb_AppWordCross.g_ValidateDeviceWindow( false );
		Bb_AppWordCross.g_EnumDisplayModes();
		// The devices are set before this call so that OnCreate can use them.
		Bb_AppWordCross.g__app.p_OnCreate();
	}
	
	public final void SuspendGame(){
		Bb_AppWordCross.g__app.p_OnSuspend();
		// On suspend the app is told before audio is suspended; on resume audio is resumed before
		// the app is told.
		m__audio.Suspend();
	}
	
	public final void ResumeGame(){
		m__audio.Resume();
		Bb_AppWordCross.g__app.p_OnResume();
	}
	
	public final void UpdateGame(){
		Bb_AppWordCross.g_ValidateDeviceWindow( true );
		m__input.p_BeginUpdate();
		Bb_AppWordCross.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	
	public final void RenderGame(){
		Bb_AppWordCross.g_ValidateDeviceWindow( true );
		// Mode 0 skips the begin and end render calls, mode 2 calls OnLoading, and any other mode
		// calls OnRender.
		int t_mode=m__graphics.BeginRender();
		if( (t_mode)!=0 ){
			Bb_GraphicsWordCross.g_BeginRender();
		}
		if( t_mode==2 ){
			Bb_AppWordCross.g__app.p_OnLoading();
		}else{
			Bb_AppWordCross.g__app.p_OnRender();
		}
		if( (t_mode)!=0 ){
			Bb_GraphicsWordCross.g_EndRender();
		}
		m__graphics.EndRender();
	}
	
	public final void KeyEvent( int t_event,int t_data ){
		m__input.p_KeyEvent( t_event,t_data );
		// Every key event reaches the input device. Only event 1 is checked further: data 432
		// calls OnClose and data 416 calls OnBack.
		if( t_event!=1 ){
			return;
		}
		if( t_data==432 ){
			Bb_AppWordCross.g__app.p_OnClose();
		}else if( t_data==416 ){
			Bb_AppWordCross.g__app.p_OnBack();
		}
	}
	
	public final void MouseEvent( int t_event,int t_data,float t_x,float t_y ){
		m__input.p_MouseEvent( t_event,t_data,t_x,t_y );
	}
	
	public final void TouchEvent( int t_event,int t_data,float t_x,float t_y ){
		m__input.p_TouchEvent( t_event,t_data,t_x,t_y );
	}
	
	public final void MotionEvent( int t_event,int t_data,float t_x,float t_y,float t_z ){
		m__input.p_MotionEvent( t_event,t_data,t_x,t_y,t_z );
	}
	
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
	
	public final C_GameWordCrossDelegate m_GameDelegate_new(){
		return this;
	}
}
