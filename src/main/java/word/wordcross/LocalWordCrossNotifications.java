package word.wordcross;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Local notifications: each one is an alarm whose broadcast, caught by Receiver (declared in the
 * manifest), posts the notification under the same id.
 */
class LocalWordCrossNotifications
{
	static final String CHANNEL_ID="reminders";
	Context context;

	/**
	 * Takes the game's activity. From Android 13 on, posting needs the user's permission, asked
	 * for here.
	 */
	LocalWordCrossNotifications(){
		Activity t_activity=BBAndroidWordCrossGame.AndroidGame().GetActivity();
		context=t_activity.getApplicationContext();
		if( Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU ){
			t_activity.requestPermissions( new String[]{ "android.permission.POST_NOTIFICATIONS" },0 );
		}
	}

	PendingIntent AlarmIntent( int t_id,String t_title,String t_message,boolean t_sound ){
		Intent t_intent=new Intent( context,Receiver.class );
		t_intent.putExtra( "id",t_id );
		t_intent.putExtra( "title",t_title );
		t_intent.putExtra( "message",t_message );
		t_intent.putExtra( "sound",t_sound );
		// The request code is the id, so each id has its own alarm; extras do not tell intents apart.
		return PendingIntent.getBroadcast( context,t_id,t_intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE );
	}

	/**
	 * Schedules notification t_id after the given days, hours, minutes and seconds from now,
	 * replacing one already scheduled under that id. With t_sound it plays the default sound (from
	 * Android 8 on, the channel's sound).
	 */
	void setNotification( int t_id,int t_days,int t_hours,int t_minutes,int t_seconds,String t_title,String t_message,boolean t_sound ){
		long t_delayMs=(((t_days*24L+t_hours)*60+t_minutes)*60+t_seconds)*1000;
		AlarmManager t_alarms=(AlarmManager)context.getSystemService( Context.ALARM_SERVICE );
		t_alarms.set( AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+t_delayMs,AlarmIntent( t_id,t_title,t_message,t_sound ) );
	}

	void cancelNotification( int t_id ){
		AlarmManager t_alarms=(AlarmManager)context.getSystemService( Context.ALARM_SERVICE );
		t_alarms.cancel( AlarmIntent( t_id,null,null,false ) );
	}

	void removeDeliveredNotifications(){
		((NotificationManager)context.getSystemService( Context.NOTIFICATION_SERVICE )).cancelAll();
	}

	/**
	 * Posts the notification of a fired alarm; tapping it opens the game.
	 */
	public static class Receiver extends BroadcastReceiver{
		@Override public void onReceive( Context context,Intent intent ){
			NotificationManager t_manager=(NotificationManager)context.getSystemService( Context.NOTIFICATION_SERVICE );
			Notification.Builder t_builder;
			if( Build.VERSION.SDK_INT>=Build.VERSION_CODES.O ){
				t_manager.createNotificationChannel( new NotificationChannel( CHANNEL_ID,context.getApplicationInfo().loadLabel( context.getPackageManager() ),NotificationManager.IMPORTANCE_DEFAULT ) );
				t_builder=new Notification.Builder( context,CHANNEL_ID );
			}else{
				t_builder=new Notification.Builder( context );
				if( intent.getBooleanExtra( "sound",false ) ) t_builder.setDefaults( Notification.DEFAULT_SOUND );
			}
			Intent t_open=context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
			t_builder.setSmallIcon( android.R.drawable.ic_dialog_info )
				.setContentTitle( intent.getStringExtra( "title" ) )
				.setContentText( intent.getStringExtra( "message" ) )
				.setAutoCancel( true )
				.setContentIntent( PendingIntent.getActivity( context,0,t_open,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE ) );
			t_manager.notify( intent.getIntExtra( "id",0 ),t_builder.build() );
		}
	}
}
