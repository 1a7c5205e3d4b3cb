package word.wordcross;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.WindowManager;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game on a 1080x1920 px phone screen in Robolectric and plays the steps of the system
 * property "steps", separated by ';': a tap "x,y", a drag "x,y>x,y>...", "back", "wait:MS",
 * "restart" (a new activity on the same saved state). Touches and back go to the topmost showing
 * dialog window, else to the game. After the start and after each step one second passes, then the
 * screen (the game with each showing dialog window over it) goes to target/screens/step-NN.png, and
 * the data of each activity that the step started (a store page) is printed. Not part of the plain test
 * run (the name matches no test pattern):
 * mvn -q test -Dtest=StartWordCrossGame -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="540,1500;back"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWordCrossGame {
	GameWordCrossDriver game=new GameWordCrossDriver();

	@Test public void play() throws Exception {
		File dir=new File(System.getProperty("buildDir","target"),"screens");
		dir.mkdirs();
		game.start();
		shot(dir,0,"start");
		int n=0;
		for(String step:System.getProperty("steps","").split(";")){
			step=step.trim();
			if(step.isEmpty()) continue;
			if(step.equals("back")){
				game.back();
			}else if(step.equals("restart")){
				game.restart();
			}else if(step.startsWith("wait:")){
				game.frames(Integer.parseInt(step.substring(5)));
			}else{
				String[] points=step.split(">");
				float[] xy=new float[points.length*2];
				for(int i=0;i<points.length;i++){
					String[] v=points[i].split(",");
					xy[i*2]=Float.parseFloat(v[0].trim());
					xy[i*2+1]=Float.parseFloat(v[1].trim());
				}
				game.drag(xy);
			}
			shot(dir,++n,step);
		}
	}

	void shot(File dir,int n,String step) throws Exception {
		game.frames(1000);
		AndroidWordCrossGame.GameView view=game.controller.get()._view;
		Bitmap screen=Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(screen);
		view.draw(canvas);
		for(Dialog dialog:GameWordCrossDriver.dialogs()){
			WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
			if((params.flags&WindowManager.LayoutParams.FLAG_DIM_BEHIND)!=0) canvas.drawColor(Color.argb((int)(params.dimAmount*255),0,0,0));
			Rect frame=game.frame(dialog);
			canvas.save();
			canvas.translate(frame.left,frame.top);
			dialog.getWindow().getDecorView().draw(canvas);
			canvas.restore();
		}
		File file=new File(dir,String.format("step-%02d.png",n));
		try(FileOutputStream out=new FileOutputStream(file)){
			screen.compress(Bitmap.CompressFormat.PNG,100,out);
		}
		System.out.println(file+"  "+step);
		for(Intent opened;(opened=shadowOf(game.controller.get()).getNextStartedActivity())!=null;) System.out.println("  opened "+(opened.getData()!=null?opened.getDataString():opened.getAction()));
	}
}
