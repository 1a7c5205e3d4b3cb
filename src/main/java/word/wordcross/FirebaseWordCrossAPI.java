/*
 * Takes analytics logging calls and activity lifecycle callbacks and does nothing with them,
 * because every one of those methods has an empty body. init registers the object with the game as
 * an activity delegate.
 */
package word.wordcross;

import android.content.Intent;
import android.os.Bundle;

class FirebaseWordCrossAPI extends ActivityWordCrossDelegate
{
	public void logEventPostScore( final int score,final int level,final String character ){
	}
	public void logEventUnlockAchievement( final String name ){
	}
	public void logEventLevelUp( final int level,final String character ){
	}
	public void init(){
		BBAndroidWordCrossGame.AndroidGame().AddActivityDelegate( this );
	}
	public void logEventSpendVirtualCurrency( final String itemName,final String currencyName,final int amount ){
	}
	public void logEventLogin(){
	}
	public void logEventTutorialBegin(){
	}
	public void logEventSelectContent( final String name,final String id ){
	}
	public void logEventTutorialComplete(){
	}
	public void logEventSignUp( final String method ){
	}
	/**
	 * These lifecycle callbacks have empty bodies, so registering through init adds no behaviour.
	 */
	public void onCreate( Bundle savedInstanceState ){
	}
	public void onDestroy(){
	}
	public void onStop(){
	}
	public void onSaveInstanceState( Bundle outState ){
	}
	public void onResume(){
	}
	public void onPause(){
	}
	public void onActivityResult( int requestCode,int resultCode,Intent data ){
	}
}
