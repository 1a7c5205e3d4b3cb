package word.wordcross;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * App module: the app, its delegate and the game that drives it; the device size, the clock,
 * the update rate, the saved state, text assets, URLs, the date and ending the app.
 */
class Bb_AppWordCross
{
	static C_AppWordCross g__app;
	static C_GameWordCrossDelegate g__delegate;
	static BBAndroidWordCrossGame g__game;
	static int g__devWidth;
	static int g__devHeight;

	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	/**
	 * Takes the view's size; when it differs from the last one and t_notifyApp is true, the app
	 * gets p_OnResize.
	 */
	public static void g_ValidateDeviceWindow( boolean t_notifyApp ){
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		if( t_w==g__devWidth && t_h==g__devHeight ) return;
		g__devWidth=t_w;
		g__devHeight=t_h;
		if( t_notifyApp ) g__app.p_OnResize();
	}
	/**
	 * The only display mode on Android is the view's size, and nothing reads the modes.
	 */
	public static void g_EnumDisplayModes(){
	}
	/**
	 * Updates per second; 0 stops the updates.
	 */
	public static void g_SetUpdateRate( int t_hertz ){
		g__game.SetUpdateRate( t_hertz );
	}
	/**
	 * Milliseconds of uptime (SystemClock.uptimeMillis).
	 */
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	/**
	 * Year, month (1-12), day, hours, minutes, seconds, milliseconds of the local time.
	 */
	public static int[] g_GetDate2(){
		Calendar t_c=Calendar.getInstance();
		return new int[]{t_c.get( Calendar.YEAR ),t_c.get( Calendar.MONTH )+1,t_c.get( Calendar.DAY_OF_MONTH ),t_c.get( Calendar.HOUR_OF_DAY ),t_c.get( Calendar.MINUTE ),t_c.get( Calendar.SECOND ),t_c.get( Calendar.MILLISECOND )};
	}
	/**
	 * The saved state is one string in the app's SharedPreferences; "" before the first save.
	 */
	public static String g_LoadState(){
		return g__game.GetActivity().getSharedPreferences( "state",Context.MODE_PRIVATE ).getString( "state","" );
	}
	public static void g_SaveState( String t_state ){
		g__game.GetActivity().getSharedPreferences( "state",Context.MODE_PRIVATE ).edit().putString( "state",t_state ).commit();
	}
	/**
	 * An asset read as UTF-8; "" when it is missing.
	 */
	public static String g_LoadString( String t_path ){
		try{
			InputStream t_in=g__game.GetActivity().getAssets().open( t_path );
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[8192];
			int t_n;
			while( (t_n=t_in.read( t_buf ))>0 ){
				t_out.write( t_buf,0,t_n );
			}
			t_in.close();
			return t_out.toString( "UTF-8" );
		}catch( IOException ex ){
		}
		return "";
	}
	public static void g_OpenUrl( String t_url ){
		g__game.GetActivity().startActivity( new Intent( Intent.ACTION_VIEW,Uri.parse( t_url ) ) );
	}
	public static void g_EndApp(){
		g__game.GetActivity().finish();
	}
}
