/*
 * Runs the store, reward, ad and lifecycle flows through a GameWordCrossDriver started afresh for
 * each test. Coins and saved flags are read from C_DataWordCross, and Android side effects are
 * checked through Robolectric shadows: launched activity intents, shown dialogs, scheduled alarms
 * and media player state. Helpers tap the first language button to reach the title scene and the
 * play button to reach the puzzle scene. The InterstitialAd class on the classpath marks itself
 * loaded on loadAd and unloaded on show.
 */
package word.wordcross;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Coin store, rate, free coins, interstitial, periodic bonus, leaving and coming back. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsWordCrossTest {
	/**
	 * JUnit makes a new instance for each test, so this field starts the game again every time.
	 */
	GameWordCrossDriver game=new GameWordCrossDriver().start();

	/** The first language of the list (the device's, English) leads to the title screen. */
	C_TitleSceneWordCross title(){
		// Button 0 is the first language of the list; the tap switches the scene to the title.
		game.tap(((C_LanguageSceneWordCross)GameWordCrossDriver.scene()).m_buttons.p_Get2(0));
		return (C_TitleSceneWordCross)GameWordCrossDriver.scene();
	}

	C_PuzzleWordCrossScene play(){
		game.tap(title().m_playButton);
		return (C_PuzzleWordCrossScene)GameWordCrossDriver.scene();
	}

	Intent started(){
		// Each call takes the next launched intent off the shadow's queue, so checking it also
		// consumes it, and a later call returns a newer one or null.
		return shadowOf(game.controller.get()).getNextStartedActivity();
	}

	@Test public void coinStoreListsAppsPaysAnInstalledOneOnceAndOpensItsPage(){
		C_PuzzleWordCrossScene scene=play();
		PackageInfo installed=new PackageInfo();
		installed.packageName="colors.recolor.coloring.book";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		int coins=C_DataWordCross.m_getCoinCount();
		for(int open=0;open<2;open++){
			game.tap(scene.m_headerArea.m_coinCounter);
			Dialog dialog=ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			RecyclerView list=(RecyclerView)dialog.findViewById(R.id.recycler_view);
			// An exact width with an unspecified height lets the list lay out every row, so the
			// child count equals the number of entries, six here.
			list.measure(View.MeasureSpec.makeMeasureSpec(1000,View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
			list.layout(0,0,1000,list.getMeasuredHeight());
			assertEquals(6,list.getChildCount());
			// Row 1 links to the package installed above, so clicking it starts a market intent
			// for that package id.
			list.getChildAt(1).performClick();
			assertEquals("market://details?id=colors.recolor.coloring.book",started().getDataString());
			dialog.findViewById(R.id.ivclose).performClick();
			assertFalse(dialog.isShowing());
		}
		// Paid once across both opens; closing shows and saves it.
		assertEquals(coins+25,C_DataWordCross.m_getCoinCount());
		assertEquals(coins+25,scene.m_headerArea.m_coinCounter.p_value());
		// A new activity on the same saved state must still see the 25 coins, which shows they
		// were stored.
		game.restart();
		assertEquals(coins+25,C_DataWordCross.m_getCoinCount());
	}

	@Test public void rateDialogPaysAndOpensThisAppsStorePage(){
		C_PuzzleWordCrossScene scene=play();
		int coins=C_DataWordCross.m_getCoinCount();
		game.tap(scene.m_rateButton);
		assertTrue(scene.m_rateUsDialog.p_visible());
		game.tap(scene.m_rateUsDialog.m_contentButtons[0]);
		// Rating pays 100 coins and opens the market page of this app's own package.
		assertEquals(coins+100,C_DataWordCross.m_getCoinCount());
		assertEquals("market://details?id=word.wordcross",started().getDataString());
	}

	@Test public void freeCoinsVideoPaysTheBonusAndItsButtonReturnsAfter15Seconds(){
		C_PuzzleWordCrossScene scene=play();
		int coins=C_DataWordCross.m_getCoinCount();
		game.tap(scene.m_freeAdButton);
		assertEquals(coins+C_DataWordCross.m_PERIODIC_BONUS,C_DataWordCross.m_getCoinCount());
		assertFalse(scene.m_freeAdButton.p_visible());
		// A tap on the hidden button plays nothing.
		game.tap(scene.m_freeAdButton);
		assertEquals(coins+C_DataWordCross.m_PERIODIC_BONUS,C_DataWordCross.m_getCoinCount());
		// Advances game time by 15000 ms, the delay after which the button must be visible again.
		game.frames(15000);
		assertTrue(scene.m_freeAdButton.p_visible());
	}

	@Test public void eachPuzzleStartAsksForAnInterstitial(){
		int[] shown={0};
		// The subclass counts each call in a one-element array, which the anonymous class can
		// change, then keeps the normal show behaviour.
		NetworkAdManagerWordCross.mInterstitialAd=new InterstitialAd(game.controller.get()){
			@Override public void show(){
				shown[0]++;
				super.show();
			}
		};
		// The ad must be loaded before the first play; a null request is enough because loadAd
		// only sets the flag.
		NetworkAdManagerWordCross.mInterstitialAd.loadAd(null);
		play();
		assertEquals(1,shown[0]);
		game.back();
		C_LevelSceneWordCross levels=(C_LevelSceneWordCross)GameWordCrossDriver.scene();
		// Starting a puzzle from the last unlocked puck must ask for a second showing.
		game.tap(levels.m_path.m_lastUnlockedPuck);
		assertTrue(GameWordCrossDriver.scene() instanceof C_PuzzleWordCrossScene);
		assertEquals(2,shown[0]);
	}

	@Test public void resumingAfterTheBonusAlarmPaysAndShowsTheBonusDialog(){
		C_TitleSceneWordCross scene=title();
		int coins=C_DataWordCross.m_getCoinCount();
		// Not yet due: leaving and coming back pays nothing.
		game.controller.windowFocusChanged(false).windowFocusChanged(true);
		game.frames(500);
		assertEquals(coins,C_DataWordCross.m_getCoinCount());
		C_DateWordCross due=new C_DateWordCross().m_Date_new2(Bb_AppWordCross.g_GetDate2());
		// A date moved back from now by shiftBy(0,-1,0,0) and stored as ISO text under key b puts
		// the bonus time in the past, so the next return pays.
		due.p_shiftBy(0,-1,0,0);
		C_DataWordCross.m_data.p_AddPrim4("b",due.p_toISOString());
		game.controller.windowFocusChanged(false).windowFocusChanged(true);
		game.frames(500);
		assertEquals(coins+C_DataWordCross.m_PERIODIC_BONUS,C_DataWordCross.m_getCoinCount());
		assertTrue(scene.m_bonusDialog.p_visible());
		AlarmManager alarms=(AlarmManager)RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		assertEquals(5,shadowOf(alarms).getScheduledAlarms().size());
	}

	@Test public void focusLossPausesTheMusicAndFocusReturnResumesIt(){
		title();
		MediaPlayer music=Bb_AudioWordCross.g_device.music;
		assertEquals(ShadowMediaPlayer.State.STARTED,shadowOf(music).getState());
		game.controller.windowFocusChanged(false);
		assertEquals(ShadowMediaPlayer.State.PAUSED,shadowOf(music).getState());
		game.controller.windowFocusChanged(true);
		// Resuming is checked only after 100 ms of frames, while the pause is checked right after
		// focus is lost.
		game.frames(100);
		assertEquals(ShadowMediaPlayer.State.STARTED,shadowOf(music).getState());
	}
}
