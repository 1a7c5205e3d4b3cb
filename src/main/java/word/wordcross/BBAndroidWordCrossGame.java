package word.wordcross;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Android host of the game, one per activity: the latest one is the singleton AndroidGame().
 * It starts the delegate once the view has its size, updates it at the rate set by
 * SetUpdateRate from a main-thread Handler, renders it from GameView.onDraw and passes on touch
 * and key events. Event codes: key down 1, key up 2, touch down 7, touch up 8, touch move 9.
 */
class BBAndroidWordCrossGame
{
	static BBAndroidWordCrossGame _androidGame;
	Activity _activity;
	GameView _view;
	BBWordCrossGameDelegate _delegate;
	ArrayList<ActivityWordCrossDelegate> _activityDelegates=new ArrayList<ActivityWordCrossDelegate>();
	boolean _started;
	boolean _suspended;
	int _updateRate;
	double _nextUpdate;
	// The canvas of the GameView.onDraw in progress; null outside it.
	Canvas _canvas;
	Handler _handler=new Handler( Looper.getMainLooper() );
	Runnable _updater=new Runnable(){
		public void run(){
			UpdateTick();
		}
	};

	BBAndroidWordCrossGame( Activity t_activity,GameView t_view ){
		_androidGame=this;
		_activity=t_activity;
		_view=t_view;
		_view._game=this;
		// A new game starts the app module afresh: no app yet, and the view's size still to come.
		Bb_AppWordCross.g__game=this;
		Bb_AppWordCross.g__app=null;
		Bb_AppWordCross.g__devWidth=0;
		Bb_AppWordCross.g__devHeight=0;
	}
	static BBAndroidWordCrossGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return _activity;
	}
	void AddActivityDelegate( ActivityWordCrossDelegate t_delegate ){
		if( _activityDelegates.contains( t_delegate ) ) return;
		_activityDelegates.add( t_delegate );
	}
	void SetDelegate( BBWordCrossGameDelegate t_delegate ){
		_delegate=t_delegate;
	}
	int GetDeviceWidth(){
		return _view.getWidth();
	}
	int GetDeviceHeight(){
		return _view.getHeight();
	}
	/**
	 * A rate of 0 stops the updates.
	 */
	void SetUpdateRate( int t_hertz ){
		_updateRate=t_hertz;
		ValidateUpdateTimer();
	}
	/**
	 * The timer runs while the game is started, the view is not paused and the rate is not 0.
	 * Updates fall due every 1000/rate ms counted from now, so the rate holds on average even
	 * when it does not divide 1000.
	 */
	void ValidateUpdateTimer(){
		_handler.removeCallbacks( _updater );
		if( !_started || _view._paused || _updateRate==0 ) return;
		_nextUpdate=SystemClock.uptimeMillis()+1000.0/_updateRate;
		_handler.postAtTime( _updater,(long)_nextUpdate );
	}
	void UpdateTick(){
		// The next tick is posted first, so a rate change made by the update replaces it.
		_nextUpdate+=1000.0/_updateRate;
		_handler.postAtTime( _updater,(long)_nextUpdate );
		_delegate.UpdateGame();
		_view.invalidate();
	}
	void StartGame(){
		if( _started || _delegate==null ) return;
		_started=true;
		_delegate.StartGame();
		ValidateUpdateTimer();
	}
	void SuspendGame(){
		if( !_started || _suspended ) return;
		_suspended=true;
		_delegate.SuspendGame();
	}
	void ResumeGame(){
		if( !_started || !_suspended ) return;
		_suspended=false;
		_delegate.ResumeGame();
	}
	void RenderGame( Canvas t_canvas ){
		if( !_started ) return;
		_canvas=t_canvas;
		_delegate.RenderGame();
		_canvas=null;
	}
	void KeyEvent( int t_event,int t_data ){
		if( !_started ) return;
		_delegate.KeyEvent( t_event,t_data );
	}
	void TouchEvent( int t_event,int t_data,float t_x,float t_y ){
		if( !_started ) return;
		_delegate.TouchEvent( t_event,t_data,t_x,t_y );
	}
	/**
	 * Loads an asset into the pool; 0 means failure.
	 */
	int LoadSound( String t_path,SoundPool t_pool ){
		try{
			AssetFileDescriptor t_fd=_activity.getAssets().openFd( t_path );
			return t_pool.load( t_fd,1 );
		}catch( IOException ex ){
		}
		return 0;
	}
	/**
	 * A prepared MediaPlayer on an asset; null means failure.
	 */
	MediaPlayer OpenMedia( String t_path ){
		try{
			AssetFileDescriptor t_fd=_activity.getAssets().openFd( t_path );
			MediaPlayer t_player=new MediaPlayer();
			t_player.setDataSource( t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength() );
			t_player.prepare();
			return t_player;
		}catch( IOException ex ){
		}
		return null;
	}

	/**
	 * The game's view, drawn through its Canvas. onPause and onResume stop and restart the update
	 * loop; touches go to the game with the pointer id as the touch index.
	 */
	public static class GameView extends View{
		BBAndroidWordCrossGame _game;
		boolean _paused;
		public GameView( Context context ){
			super( context );
			setFocusable( true );
			setFocusableInTouchMode( true );
		}
		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
			setFocusable( true );
			setFocusableInTouchMode( true );
		}
		public void onResume(){
			_paused=false;
			_game.ValidateUpdateTimer();
		}
		public void onPause(){
			_paused=true;
			_game.ValidateUpdateTimer();
		}
		@Override protected void onSizeChanged( int w,int h,int oldw,int oldh ){
			if( w>0 && h>0 ) _game.StartGame();
		}
		@Override protected void onDraw( Canvas canvas ){
			_game.RenderGame( canvas );
		}
		@Override public boolean onTouchEvent( MotionEvent event ){
			int t_index=event.getActionIndex();
			switch( event.getActionMasked() ){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				_game.TouchEvent( 7,event.getPointerId( t_index ),event.getX( t_index ),event.getY( t_index ) );
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				_game.TouchEvent( 8,event.getPointerId( t_index ),event.getX( t_index ),event.getY( t_index ) );
				break;
			case MotionEvent.ACTION_MOVE:
				for( int t_i=0;t_i<event.getPointerCount();t_i=t_i+1 ){
					_game.TouchEvent( 9,event.getPointerId( t_i ),event.getX( t_i ),event.getY( t_i ) );
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				for( int t_i=0;t_i<event.getPointerCount();t_i=t_i+1 ){
					_game.TouchEvent( 8,event.getPointerId( t_i ),event.getX( t_i ),event.getY( t_i ) );
				}
				break;
			}
			return true;
		}
		/**
		 * The escape key is key 27 (back comes from AndroidWordCrossGame.onBackPressed).
		 */
		@Override public boolean onKeyDown( int keyCode,android.view.KeyEvent event ){
			if( keyCode!=android.view.KeyEvent.KEYCODE_ESCAPE ) return super.onKeyDown( keyCode,event );
			_game.KeyEvent( 1,27 );
			return true;
		}
		@Override public boolean onKeyUp( int keyCode,android.view.KeyEvent event ){
			if( keyCode!=android.view.KeyEvent.KEYCODE_ESCAPE ) return super.onKeyUp( keyCode,event );
			_game.KeyEvent( 2,27 );
			return true;
		}
	}
}
