package word.wordcross;

/**
 * Input module: reads the input device during an update. Touch n is key 384 + n; joystick
 * button b of unit u is key 256 + u*32 + b.
 */
class Bb_InputWordCross
{
	static C_InputDeviceWordCross g_device;

	public static void g_SetInputDevice( C_InputDeviceWordCross t_dev ){
		g_device=t_dev;
	}
	public static int g_KeyHit( int t_key ){
		return g_device.p_KeyHit( t_key );
	}
	public static int g_JoyHit( int t_button,int t_unit ){
		return g_device.p_KeyHit( 256+t_unit*32+t_button );
	}
	public static int g_TouchHit( int t_index ){
		return g_device.p_KeyHit( 384+t_index );
	}
	public static int g_TouchDown( int t_index ){
		return g_device.p_KeyDown( 384+t_index );
	}
	public static float g_TouchX( int t_index ){
		return g_device.m__touchX[t_index];
	}
	public static float g_TouchY( int t_index ){
		return g_device.m__touchY[t_index];
	}
}
