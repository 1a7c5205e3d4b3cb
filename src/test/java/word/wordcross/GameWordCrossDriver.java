package word.wordcross;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: runs the real AndroidWordCrossGame in Robolectric (1080x1920 px with the
 * w360dp-h640dp-xxhdpi qualifiers) and plays touches, back presses and time on its GameView.
 */
class GameWordCrossDriver {
	ActivityController<AndroidWordCrossGame> controller;

	/** Starts the activity (a new one on the same saved state after a restart) and lets it settle. */
	GameWordCrossDriver start(){
		// Robolectric's MediaPlayer needs to be told what the music files hold.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000,0));
		controller=Robolectric.buildActivity(AndroidWordCrossGame.class).setup().windowFocusChanged(true);
		// The game seeds from the wall clock; a fixed seed lets a scripted session's letters repeat.
		Bb_RandomWordCross.g_Seed=1234;
		frames(500);
		return this;
	}

	void restart(){
		controller.windowFocusChanged(false).pause().stop().destroy();
		start();
	}

	/** Advances the main looper (and the clock) in 16 ms frames. */
	void frames(int ms){
		for(int t=0;t<ms;t+=16) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		controller.get()._view.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
		frames(16);
	}

	/** A press at the first point, 8 moves to each next point, a release at the last; then 500 ms. */
	void drag(float... xy){
		touch(MotionEvent.ACTION_DOWN,xy[0],xy[1]);
		for(int i=2;i<xy.length;i+=2){
			for(int s=1;s<=8;s++) touch(MotionEvent.ACTION_MOVE,xy[i-2]+(xy[i]-xy[i-2])*s/8,xy[i-1]+(xy[i+1]-xy[i-1])*s/8);
		}
		touch(MotionEvent.ACTION_UP,xy[xy.length-2],xy[xy.length-1]);
		frames(500);
	}

	/** The centre of a node on the screen, where the scenes' hit tests find it. */
	static float[] center(C_Node2dWordCross node){
		C_PointWordCross p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		return new float[]{p.m_x,p.m_y};
	}

	/** Drags through the centres of the nodes in order. */
	void drag(C_Node2dWordCross... nodes){
		float[] xy=new float[nodes.length*2];
		for(int i=0;i<nodes.length;i++) System.arraycopy(center(nodes[i]),0,xy,i*2,2);
		drag(xy);
	}

	void tap(C_Node2dWordCross node){
		drag(node);
	}

	void back(){
		controller.get().onBackPressed();
		frames(500);
	}

	static C_SceneWordCross scene(){
		return Bb_DirectorWordCross.g_activeScene;
	}
}
