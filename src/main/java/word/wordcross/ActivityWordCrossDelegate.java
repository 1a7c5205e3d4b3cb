package word.wordcross;

import android.content.Intent;
import android.os.Bundle;

/**
 * Activity lifecycle listener: AndroidWordCrossGame forwards each callback to every delegate
 * registered with BBAndroidWordCrossGame.AddActivityDelegate. The bodies do nothing; subclasses
 * override what they need.
 */
class ActivityWordCrossDelegate
{
	public void onStart(){
	}
	public void onRestart(){
	}
	public void onResume(){
	}
	public void onPause(){
	}
	public void onStop(){
	}
	public void onDestroy(){
	}
	public void onActivityResult( int requestCode,int resultCode,Intent data ){
	}
	public void onNewIntent( Intent intent ){
	}
	public void onSaveInstanceState( Bundle outState ){
	}
}
