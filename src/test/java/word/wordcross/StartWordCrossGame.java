package word.wordcross;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * "restart" (a new activity on the same saved state). After the start and after each step one
 * second passes, then the screen goes to target/screens/step-NN.png. Not part of the plain test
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
		view.draw(new Canvas(screen));
		File file=new File(dir,String.format("step-%02d.png",n));
		try(FileOutputStream out=new FileOutputStream(file)){
			screen.compress(Bitmap.CompressFormat.PNG,100,out);
		}
		System.out.println(file+"  "+step);
	}
}
