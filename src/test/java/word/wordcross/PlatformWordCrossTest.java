/*
 * Drives the game's Android view under Robolectric with a probe app that logs the touch state of
 * finger 0 on each update and runs an optional render callback. The setup builds an activity,
 * wraps a GameView in BBAndroidWordCrossGame, makes the view the content and starts the app. It
 * then idles 20 ms and clears the log, so each test sees only its own updates. Tests push touches
 * through the view, advance the paused main looper clock to make updates fall due, and draw the
 * view into a canvas that records each bitmap draw.
 */
package word.wordcross;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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
			// 50 updates a second means one update every 20 ms, which is why the tests idle in 20
			// ms steps.
			Bb_AppWordCross.g_SetUpdateRate(50);
			return 0;
		}
		public int p_OnUpdate(){
			updates++;
			// Each entry reads "hit down x,y" with positions truncated to int, for example "1 1
			// 100,200" for a new press at (100,200).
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
		// Resetting after the settle time keeps start-up updates out of every assertion.
		app.updates=0;
		app.seen.clear();
	}

	void idle(int ms){
		// Advances the paused main looper's clock by ms and runs each task that falls due, so 20
		// ms gives exactly one update at 50 a second.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		// Down time and event time are the same and meta state is 0; the event goes through the
		// view's normal dispatch.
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
		// The release at (310,410) leaves the logged position at (300,400), while the quick tap's
		// down moves it to (50,60) and its hit outlives the release.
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
		// Paused time adds nothing; after resuming, 500 ms at 60 a second adds 30 to the 60
		// counted before, giving 90.
		assertEquals(90,app.updates);
	}

	/** Records each bitmap draw: source rect, destination rect, matrix translation, tint, alpha. */
	static class RecordingCanvas extends Canvas {
		ArrayList<String> draws=new ArrayList<String>();
		float[] matrix=new float[9];
		@Override public void concat(Matrix m){
			// Keeps the last concatenated matrix so each later draw can report its X translation.
			m.getValues(matrix);
		}
		@Override public void drawBitmap(Bitmap bitmap,Rect src,RectF dst,Paint paint){
			// A paint without a colour filter is logged as "-", otherwise the RGB of the multiply
			// colour in hex.
			LightingColorFilter tint=(LightingColorFilter)paint.getColorFilter();
			draws.add(src.left+","+src.top+","+src.right+","+src.bottom+" "+(int)dst.left+","+(int)dst.top+","+(int)dst.right+","+(int)dst.bottom
				+" +"+(int)matrix[Matrix.MTRANS_X]+" "+(tint==null ? "-" : Integer.toHexString(tint.getColorMultiply()&0xffffff))+" "+paint.getAlpha());
		}
	}

	@Test public void framesSourceRectsHandlesAndColourReachTheCanvas(){
		// A 40x10 bitmap in 2 frames gives 20x10 frames, so frame 1 covers x 20 to 40.
		final C_ImageWordCross img=new C_ImageWordCross().m_Image_new().p_Init(Bitmap.createBitmap(40,10,Bitmap.Config.ARGB_8888),2);
		final C_ImageWordCross grabbed=img.p_GrabImage(5,2,4,3,1,C_ImageWordCross.m_DefaultFlags);
		app.render=new Runnable(){
			public void run(){
				Bb_GraphicsWordCross.g_DrawImage(img,100,200,1);
				// Source (3,4) with size 5x6 inside frame 1 becomes 23,4,28,10 of the bitmap,
				// drawn 5x6 at (100,200).
				Bb_GraphicsWordCross.g_DrawImageRect(img,100,200,3,4,5,6,1);
				// Frame 0 of the grab maps to bitmap rect 5,2,9,5 and is drawn 4x3 at the origin.
				Bb_GraphicsWordCross.g_DrawImage(grabbed,0,0,0);
				img.p_SetHandle(10,5);
				Bb_GraphicsWordCross.g_Translate(50,0);
				Bb_GraphicsWordCross.g_SetColor(255,0,0);
				// With handle (10,5) the 20x10 frame lands at -10,-5 to 10,5, the 50 shift appears
				// only in the matrix, and alpha 0.5 shows up as paint alpha 127.
				Bb_GraphicsWordCross.g_SetAlpha(0.5f);
				Bb_GraphicsWordCross.g_DrawImage(img,0,0,0);
			}
		};
		RecordingCanvas canvas=new RecordingCanvas();
		game._view.draw(canvas);
		// Two 20x10 frames side by side; a source rect and a grab are taken inside a frame; the
		// handle is drawn at the position, under the matrix, tinted and half transparent.
		assertEquals(Arrays.asList("20,0,40,10 100,200,120,210 +0 - 255","23,4,28,10 100,200,105,206 +0 - 255",
				"5,2,9,5 0,0,4,3 +0 - 255","0,0,20,10 -10,-5,10,5 +50 ff0000 127"),canvas.draws);
	}
}
