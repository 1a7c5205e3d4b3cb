package word.wordcross;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: runs the real AndroidWordCrossGame in Robolectric (1080x1920 px with the
 * w360dp-h640dp-xxhdpi qualifiers) and plays touches, back presses and time on its GameView, or on
 * the topmost showing dialog window while one shows.
 */
class GameWordCrossDriver {
	ActivityController<AndroidWordCrossGame> controller;
	/** The window that took the last press, and where it lies on the screen. */
	View touched;
	Rect touchedFrame;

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

	/** The showing dialogs, lowest first. */
	static List<Dialog> dialogs(){
		List<Dialog> showing=new ArrayList<>();
		for(Dialog dialog:ShadowDialog.getShownDialogs()) if(dialog.isShowing()) showing.add(dialog);
		return showing;
	}

	/** The topmost showing dialog, or null. */
	static Dialog topDialog(){
		List<Dialog> showing=dialogs();
		return showing.isEmpty()?null:showing.get(showing.size()-1);
	}

	/** Where the window manager puts a dialog's window on the screen: by its gravity, centred when it has none. */
	Rect frame(Dialog dialog){
		WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
		View window=dialog.getWindow().getDecorView(),screen=controller.get()._view;
		Rect frame=new Rect();
		Gravity.apply(params.gravity==Gravity.NO_GRAVITY?Gravity.CENTER:params.gravity,window.getWidth(),window.getHeight(),
			new Rect(0,0,screen.getWidth(),screen.getHeight()),params.x,params.y,frame);
		return frame;
	}

	/** A press goes to the topmost showing dialog window, else to the GameView; the rest of the gesture follows it. */
	void touch(int action,float x,float y){
		if(action==MotionEvent.ACTION_DOWN){
			Dialog top=topDialog();
			touched=top==null?controller.get()._view:top.getWindow().getDecorView();
			touchedFrame=top==null?new Rect():frame(top);
		}
		long now=SystemClock.uptimeMillis();
		touched.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x-touchedFrame.left,y-touchedFrame.top,0));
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

	/** Back goes to the topmost showing dialog, else to the activity. */
	void back(){
		Dialog top=topDialog();
		if(top==null) controller.get().onBackPressed();
		else top.onBackPressed();
		frames(500);
	}

	static C_SceneWordCross scene(){
		return Bb_DirectorWordCross.g_activeScene;
	}
}
