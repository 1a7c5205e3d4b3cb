/*
 * Hosts the game in an Android activity: onCreate builds a GameView, wraps it and the activity in
 * the game object, shows the view, sets up the ad manager and then runs the program's init and
 * main. Window focus, not onResume or onPause, drives resuming and suspending the view and game.
 * The other lifecycle callbacks, activity results, new intents and state saves are each passed on
 * to every delegate in the game's _activityDelegates list, so those methods depend on _game, which
 * only onCreate sets.
 */
package word.wordcross;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

class AndroidWordCrossGame extends Activity{

    GameView _view;
    BBAndroidWordCrossGame _game;

    /**
     * Adds nothing to the base view; the two constructors mirror the standard Android view
     * constructors, the second being the one used when a view is inflated from XML with
     * attributes.
     */
    public static class GameView extends BBAndroidWordCrossGame.GameView{
        public GameView( Context context ){
            super(context);
        }
        public GameView( Context context,AttributeSet attrs ){
            super(context,attrs);
        }
    }

    /**
     * Builds the view in code, makes the game for this activity and view (the singleton that
     * BBAndroidWordCrossGame.AndroidGame() returns), then runs the program's init and main.
     */
    @Override public void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        _view=new GameView( this );
        _game=new BBAndroidWordCrossGame( this,_view );
        setContentView( _view );
        // Ad setup comes after the view is shown and before the program's init and main run.
        NetworkAdManagerWordCross.init( this );
        Bb_WordCross.g_Init();
        Bb_WordCross.g_Main();
    }

    @Override public void onWindowFocusChanged( boolean hasFocus ){
        // Mirrored order: when focus arrives the view resumes before the game, and when it leaves
        // the game suspends before the view pauses.
        if( hasFocus ){
            _view.onResume();
            _game.ResumeGame();
        }else{
            _game.SuspendGame();
            _view.onPause();
        }
    }

    // Forwards the back button to the game as key down/up events for keys 27 and 416
    @Override public void onBackPressed(){
        _game.KeyEvent( 1,27 );
        _game.KeyEvent( 2,27 );
        _game.KeyEvent( 1,416 );
        _game.KeyEvent( 2,416 );
    }

    @Override public void onStart(){
        super.onStart();
        // Delegates are told after the superclass handler has run, in list order; the same pattern
        // holds for the callbacks below.
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onStart();
        }
    }

    @Override public void onRestart(){
        super.onRestart();
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onRestart();
        }
    }

    @Override public void onResume(){
        super.onResume();
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onResume();
        }
    }

    @Override public void onPause(){
        super.onPause();
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onPause();
        }
    }

    @Override public void onStop(){
        super.onStop();
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onStop();
        }
    }

    @Override public void onDestroy(){
        super.onDestroy();
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onDestroy();
        }
    }

    @Override protected void onActivityResult( int requestCode,int resultCode,Intent data ){
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onActivityResult( requestCode,resultCode,data );
        }
    }

    @Override public void onNewIntent( Intent intent ){
        super.onNewIntent( intent );
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onNewIntent( intent );
        }
    }

    @Override protected void onSaveInstanceState( Bundle bundle ){
        super.onSaveInstanceState( bundle );
        for( ActivityWordCrossDelegate delegate : _game._activityDelegates ){
            delegate.onSaveInstanceState( bundle );
        }
    }

}
