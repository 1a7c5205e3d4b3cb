package word.wordcross;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The platform layer as the program joins it: view, BBAndroidWordCrossGame, C_GameWordCrossDelegate,
 * input device and graphics, driving an app that records what a scene reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xxhdpi")
public class PlatformWordCrossTest {
	static class ProbeApp extends C_AppWordCross {
		int updates;
		ArrayList<String> seen=new ArrayList<String>();
		Runnable render;
		public int p_OnCreate(){
			Bb_AppWordCross.g_SetUpdateRate(50);
			return 0;
		}
		public int p_OnUpdate(){
			updates++;
			seen.add(Bb_InputWordCross.g_TouchHit(0)+" "+Bb_InputWordCross.g_TouchDown(0)+" "+(int)Bb_InputWordCross.g_TouchX(0)+","+(int)Bb_InputWordCross.g_TouchY(0));
			return 0;
		}
		public int p_OnRender(){
			if(render!=null) render.run();
			return 0;
		}
	}

	BBAndroidWordCrossGame game;
	ProbeApp app;

	@Before public void start(){
		Activity activity=Robolectric.buildActivity(Activity.class).setup().get();
		AndroidWordCrossGame.GameView view=new AndroidWordCrossGame.GameView(activity);
		game=new BBAndroidWordCrossGame(activity,view);
		activity.setContentView(view);
		app=new ProbeApp();
		app.m_App_new();
		idle(20);
		app.updates=0;
		app.seen.clear();
	}

	void idle(int ms){
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		game._view.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
	}

	@Test public void touchesReachTheUpdateAsHitDownAndPosition(){
		touch(MotionEvent.ACTION_DOWN,100,200);
		idle(20);
		touch(MotionEvent.ACTION_MOVE,300,400);
		idle(20);
		touch(MotionEvent.ACTION_UP,310,410);
		idle(20);
		// A tap that starts and ends between two updates still counts as a hit.
		touch(MotionEvent.ACTION_DOWN,50,60);
		touch(MotionEvent.ACTION_UP,50,60);
		idle(20);
		idle(20);
		assertEquals(Arrays.asList("1 1 100,200","0 1 300,400","0 0 300,400","1 0 50,60","0 0 50,60"),app.seen);
	}

	@Test public void updatesRunAtTheSetRateWhileTheViewRuns(){
		idle(1000);
		assertEquals(50,app.updates);
		Bb_AppWordCross.g_SetUpdateRate(60);
		app.updates=0;
		idle(1000);
		assertEquals(60,app.updates);
		game._view.onPause();
		idle(1000);
		assertEquals(60,app.updates);
		game._view.onResume();
		idle(500);
		assertEquals(90,app.updates);
	}

	@Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void framesSourceRectsHandlesAndColourPickTheirPixels(){
		Bitmap strip=Bitmap.createBitmap(new int[]{Color.RED,Color.GREEN,Color.BLUE,Color.WHITE},4,1,Bitmap.Config.ARGB_8888);
		final C_ImageWordCross img=new C_ImageWordCross().m_Image_new().p_Init(strip,2);
		final C_ImageWordCross grabbed=img.p_GrabImage(1,0,1,1,1,C_ImageWordCross.m_DefaultFlags);
		app.render=new Runnable(){
			public void run(){
				Bb_GraphicsWordCross.g_DrawImage(img,0,0,1);
				Bb_GraphicsWordCross.g_DrawImageRect(img,10,0,1,0,1,1,1);
				Bb_GraphicsWordCross.g_DrawImage(grabbed,20,0,0);
				img.p_SetHandle(1,0);
				Bb_GraphicsWordCross.g_Translate(31,0);
				Bb_GraphicsWordCross.g_DrawImage(img,0,0,0);
				img.p_SetHandle(0,0);
				Bb_GraphicsWordCross.g_SetColor(255,0,0);
				Bb_GraphicsWordCross.g_DrawImageRect(img,10,0,1,0,1,1,1);
			}
		};
		Bitmap screen=Bitmap.createBitmap(game._view.getWidth(),game._view.getHeight(),Bitmap.Config.ARGB_8888);
		game._view.draw(new Canvas(screen));
		int[] row=new int[45];
		screen.getPixels(row,0,45,0,0,45,1);
		// frame 1: blue, white; its source rect (1,0,1,1): white; grabbed from frame 0 at x 1: green;
		// frame 0 with handle (1,0) at 31 starts at 30; the white pixel tinted red at 41.
		assertEquals(Color.BLUE,row[0]);
		assertEquals(Color.WHITE,row[1]);
		assertEquals(Color.WHITE,row[10]);
		assertEquals(0,row[11]);
		assertEquals(Color.GREEN,row[20]);
		assertEquals(Color.RED,row[30]);
		assertEquals(Color.GREEN,row[31]);
		assertEquals(Color.RED,row[41]);
	}
}
