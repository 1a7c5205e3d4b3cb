package word.wordcross;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game on a 1080x1920 px phone screen in Robolectric and plays the steps of the system
 * property "steps", separated by ';': a tap "x,y", a drag "x,y>x,y>...", "back", "wait:MS",
 * "restart" (a new activity on the same saved state). After the start and after each step one
 * second passes, then the screen goes to target/screens/step-NN.png. Not part of the plain test
 * run (the name matches no test pattern):
 * mvn -q test -Dtest=StartWordCrossGame -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="540,1500;back"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWordCrossGame {
	ActivityController<AndroidWordCrossGame> controller;

	@Test public void play() throws Exception {
		// Robolectric's MediaPlayer needs to be told what the music files hold.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000,0));
		File dir=new File(System.getProperty("buildDir","target"),"screens");
		dir.mkdirs();
		start();
		shot(dir,0,"start");
		int n=0;
		for(String step:System.getProperty("steps","").split(";")){
			step=step.trim();
			if(step.isEmpty()) continue;
			if(step.equals("back")){
				controller.get().onBackPressed();
			}else if(step.equals("restart")){
				controller.windowFocusChanged(false).pause().stop().destroy();
				start();
			}else if(step.startsWith("wait:")){
				frames(Integer.parseInt(step.substring(5)));
			}else{
				drag(step.split(">"));
			}
			shot(dir,++n,step);
		}
	}

	void start(){
		controller=Robolectric.buildActivity(AndroidWordCrossGame.class).setup().windowFocusChanged(true);
	}

	/** Advances the main looper (and the clock) in 16 ms frames. */
	void frames(int ms){
		for(int t=0;t<ms;t+=16) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** A press at the first point, moves in 8 frames to each next point, a release at the last. */
	void drag(String[] points){
		float[] p=point(points[0]);
		touch(MotionEvent.ACTION_DOWN,p[0],p[1]);
		for(int i=1;i<points.length;i++){
			float[] q=point(points[i]);
			for(int s=1;s<=8;s++) touch(MotionEvent.ACTION_MOVE,p[0]+(q[0]-p[0])*s/8,p[1]+(q[1]-p[1])*s/8);
			p=q;
		}
		touch(MotionEvent.ACTION_UP,p[0],p[1]);
	}

	float[] point(String xy){
		String[] v=xy.split(",");
		return new float[]{Float.parseFloat(v[0].trim()),Float.parseFloat(v[1].trim())};
	}

	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		controller.get()._view.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
		frames(16);
	}

	void shot(File dir,int n,String step) throws Exception {
		frames(1000);
		AndroidWordCrossGame.GameView view=controller.get()._view;
		Bitmap screen=Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		File file=new File(dir,String.format("step-%02d.png",n));
		try(FileOutputStream out=new FileOutputStream(file)){
			screen.compress(Bitmap.CompressFormat.PNG,100,out);
		}
		System.out.println(file+"  "+step);
	}
}
