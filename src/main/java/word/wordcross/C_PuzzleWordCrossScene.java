/*
 * Runs one level of the word-cross puzzle screen. It builds the layout, feeds puzzles from a queue
 * into the keyboard and word area, and turns keyboard entries, hint taps, dialog buttons and
 * rewarded-ad events into coin and progress changes. m_startPlayingAtLevel creates the scene,
 * installs it, then calls p_initWith2, which loads the level's puzzles and starts the first one.
 * Entries arrive in p_onWordEntryUpdate and lead to p_onWordSolved. When a puzzle is complete, a
 * timer with id 1 leads to p_onActionComplete and the end dialog, whose "next" button moves to the
 * next puzzle or level. Coin totals live in C_DataWordCross, and the header only shows them after
 * an explicit p_updateCoinCount.
 */
package word.wordcross;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

/**
 * Acts as callback target for its keyboard, timers, modal dialogs, the store list's install
 * listener and the rewarded video ad, so most of its public methods are entry points called from
 * outside this class.
 */
class C_PuzzleWordCrossScene extends C_SceneWordCross implements C_IActionWordCrossCallback, C_IWordCrossDialogCallback, C_IPuzzleSceneWordCross, AppWordCrossInstallListener, RewardedVideoAdListener
{
	C_BonusWordCrossDialog m_bonusDialog;
	C_PuzzleWordCrossData m_currentPuzzle;
	C_ShadeWordCross m_dlgShade;
	C_HeaderWordCrossArea m_headerArea;
	C_SideWordCrossButton m_hintButton;
	C_SideWordCrossButton m_freeAdButton, m_rateButton;
	boolean m_isReplay;
	C_KeyboardWordCross m_keyboard;
	int m_level;
	C_PuzzleWordCrossEndDialog m_puzzleEndDialog;
	/**
	 * Queue of puzzles still to play in the current level; p_startNextPuzzle removes from its
	 * front and an empty queue marks the level's last puzzle.
	 */
	C_ArrayList13WordCross m_puzzles;
	C_RateUsWordCrossDialog m_rateUsDialog;
	C_SettingsWordCrossDialog m_settingsDialog;
	C_ShelfWordCrossArea m_shelf;
	C_SideWordCrossButton m_shuffleButton;
	/**
	 * Puzzles solved in the level, shown in the header; it is loaded from saved data only when not
	 * replaying.
	 */
	int m_solvedCount;
	C_WordAreaWordCross m_wordArea;
	private Dialog dialog;
	/**
	 * Store preferences, assigned only in storeDialog, so appInstall relies on the store dialog
	 * having been opened first.
	 */
	private SharedPreferences sp;
	/**
	 * False from the moment a rewarded video is shown until 15 seconds after it closes or fails to
	 * load; while false, taps on the free-ad button do nothing.
	 */
	boolean visibleClickAd = true;

	/**
	 * Only clears fields; the scene graph is built in m_PuzzleScene_new. m_puzzles starts as an
	 * empty list so size checks are valid before p_initWith2 runs.
	 */
	C_PuzzleWordCrossScene()
	{
		m_bonusDialog = null;
		m_currentPuzzle = null;
		m_dlgShade = null;
		m_headerArea = null;
		m_hintButton = null;
		m_freeAdButton = null;
		m_rateButton = null;
		m_isReplay = false;
		m_keyboard = null;
		m_level = 0;
		m_puzzleEndDialog = null;
		m_puzzles = (new C_ArrayList13WordCross()).m_ArrayList_new();
		m_rateUsDialog = null;
		m_settingsDialog = null;
		m_shelf = null;
		m_shuffleButton = null;
		m_solvedCount = 0;
		m_wordArea = null;
	}

	/**
	 * Lays out the screen relative to its size. The plate is scaled to 40% of the screen height
	 * and centred at 76% down, and the other widgets hang off its edges. Z-orders keep the
	 * background at -2, the dialog shade at 8 and the end dialog at 9, with later dialogs above
	 * them.
	 */
	public final C_PuzzleWordCrossScene m_PuzzleScene_new()
	{
		super.m_Scene_new();
		C_SpriteWordCross sprite = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_title.png", "", 1, C_ImageWordCross.m_DefaultFlags));
		sprite.p_setSize(p_width(), p_height(), true, true);
		sprite.p_setAnchorPoint(0.0f, 0.0f);
		p_addChild2(sprite, -2);
		C_Node2dWordCross plate = new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/plate.png", "", 1, C_ImageWordCross.m_DefaultFlags));
		plate.p_resizeBy2((p_height() * 0.4f) / plate.p_height(), true, true);
		plate.p_setPosition(p_width() * 0.5f, p_height() * 0.76f);
		p_addChild(plate);
		m_headerArea = new C_HeaderWordCrossArea().m_HeaderArea_new(p_width(), p_height() * 0.1f, this);
		m_headerArea.p_setAnchorPoint(0.0f, 0.0f);
		p_addChild(m_headerArea);
		m_shelf = new C_ShelfWordCrossArea().m_ShelfArea_new(p_width(), p_height() * 0.055f);
		m_shelf.p_setAnchorPoint(0.5f, 1.0f);
		// Anchored at its bottom centre, the shelf sits just above the plate top, overlapping by
		// 5% of its own height.
		m_shelf.p_setPosition(p_width() * 0.5f, plate.p_top() - (m_shelf.p_height() * 0.05f));
		p_addChild(m_shelf);
		float shelfPosY = m_shelf.p_centerY();
		// The word area fills the vertical gap from the header's bottom edge down to the shelf's
		// centre, at 90% of the screen width.
		m_wordArea = new C_WordAreaWordCross().m_WordArea_new(p_width() * 0.9f, shelfPosY - m_headerArea.p_bottom(), p_height() * 0.1f);
		m_wordArea.p_setAnchorPoint(0.5f, 1.0f);
		m_wordArea.p_setPosition(p_width() * 0.5f, shelfPosY);
		p_addChild(m_wordArea);
		m_keyboard = new C_KeyboardWordCross().m_Keyboard_new(plate.p_height() * 0.85f, this);
		m_keyboard.p_setPosition(plate.p_centerX(), plate.p_centerY());
		p_addChild(m_keyboard);
		// Side buttons reach from the screen edge to 15% into the plate; with the plate's left
		// edge at 300 and a width of 400, each is 360 wide.
		float buttonWidth = plate.p_left() + (plate.p_width() * 0.15f);
		float buttonHeight = plate.p_height() * 0.3f;
		m_shuffleButton = new C_SideWordCrossButton().m_SideButton_new(0, buttonWidth, buttonHeight);
		m_shuffleButton.p_setAnchorPoint(0.0f, 1.0f);
		// Shuffle and hint sit in the upper row, 30% of the plate height below its top; rate and
		// free-ad use the lower row at 98%.
		m_shuffleButton.p_setPosition(0.0f, plate.p_top() + (plate.p_height() * 0.3f));
		p_addChild(m_shuffleButton);
		m_hintButton = new C_SideWordCrossButton().m_SideButton_new(1, buttonWidth, buttonHeight);
		m_hintButton.p_setAnchorPoint(1.0f, 1.0f);
		m_hintButton.p_setPosition(p_width(), plate.p_top() + (plate.p_height() * 0.3f));
		p_addChild(m_hintButton);
		m_freeAdButton = new C_SideWordCrossButton().m_SideButton_new(2, buttonWidth, buttonHeight);
		m_freeAdButton.p_setAnchorPoint(1.0f, 1.0f);
		m_freeAdButton.p_setPosition(p_width(), plate.p_top() + (plate.p_height() * 0.98f));
		p_addChild(m_freeAdButton);

		m_rateButton = new C_SideWordCrossButton().m_SideButton_new(3, buttonWidth, buttonHeight);
		m_rateButton.p_setAnchorPoint(0.0f, 1.0f);
		m_rateButton.p_setPosition(0.0f, plate.p_top() + (plate.p_height() * 0.98f));
		p_addChild(m_rateButton);
		m_dlgShade = new C_ShadeWordCross().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_dlgShade, 8);
		m_dlgShade.p_visible2(true);
		float endDlgSize = p_height() * 0.45f;
		// Created once and hidden; p_showNextButton fills in its header text and shows it after
		// each solved puzzle.
		m_puzzleEndDialog = new C_PuzzleWordCrossEndDialog().m_PuzzleEndDialog_new(endDlgSize, endDlgSize, "", this, true);
		m_puzzleEndDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.46f);
		m_puzzleEndDialog.p_visible2(false);
		p_addChild2(m_puzzleEndDialog, 9);
		return this;
	}

	/**
	 * Only the keyboard flag changes; p_receiveInput also reads it to block the hint button, so
	 * hints cannot be bought while a finished puzzle waits for its end dialog.
	 */
	public final void p_lockPuzzleAreas(boolean value)
	{
		m_keyboard.m_isLocked = value;
	}

	/**
	 * Requires a non-empty queue. An interstitial is requested at every puzzle start, including
	 * the first puzzle of a level.
	 */
	public final void p_startNextPuzzle()
	{
		m_currentPuzzle = m_puzzles.p_RemoveFirst();
		NetworkAdManagerWordCross.showInterstitialAd();
		m_keyboard.p_initWith4(m_currentPuzzle.m_rootWord.m_word);

		// Until "tut_word_done" is stored as true, the tutorial demonstrates a random unsolved
		// word of the new puzzle.
		if (!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_word_done", false))
			m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
		m_wordArea.p_initWith3(m_currentPuzzle);
		p_lockPuzzleAreas(false);
	}

	/**
	 * Also called from p_onNextButtonPressed to move to the next level inside the same scene.
	 */
	public final void p_initWith2(int level, boolean isReplay)
	{
		m_level = level;
		m_isReplay = isReplay;
		m_puzzles = C_DataWordCross.m_getAllPuzzlesForLevel(level, isReplay);
		// In replay mode m_solvedCount is not reloaded and keeps its current value.
		if (!isReplay)
			m_solvedCount = C_DataWordCross.m_getDoneCount(level);
		m_headerArea.p_init7(level, m_solvedCount);
		m_hintButton.p_setHintCostFor(level);
		p_startNextPuzzle();
	}

	public static void m_startPlayingAtLevel(int level, boolean isReplay)
	{
		// The scene is installed before p_initWith2 runs, so the first puzzle starts on the scene
		// the director already shows.
		C_PuzzleWordCrossScene scene = new C_PuzzleWordCrossScene().m_PuzzleScene_new();
		Bb_DirectorWordCross.g_replaceScene(scene, true, true);
		if (isReplay) {
			scene.p_initWith2(level, true);
		} else {
			scene.p_initWith2(level, false);
		}
	}

	/**
	 * Coins are always added to the stored total; showAnimation only controls whether the header
	 * is refreshed now.
	 */
	public final void p_addCoins(int amount, boolean showAnimation)
	{
		C_DataWordCross.m_addCoins(amount);
		if (showAnimation)
			m_headerArea.p_updateCoinCount(C_DataWordCross.m_getCoinCount());
	}

	/**
	 * The bonus dialog is built lazily on first use at z-order 14, then reused for later bonuses.
	 */
	public final void p_showBonusDialog()
	{
		if (m_bonusDialog == null) {
			m_bonusDialog = new C_BonusWordCrossDialog().m_BonusDialog_new(p_height() * 0.4f, p_height() * 0.4f, C_UITextWordCross.m_bonus[Bb_DirectorWordCross.g_uiLanguageId], this, true);
			m_bonusDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
			m_bonusDialog.p_visible2(false);
			p_addChild2(m_bonusDialog, 14);
		}
		m_bonusDialog.p_show(true);
	}

	@Override
	public final boolean p_onResume()
	{
		// With no bonus alarm stored, resuming gives no bonus.
		C_DateWordCross date = C_DataWordCross.m_getBonusAlarm();
		if (date == null)
			return super.p_onResume();
		// When the current date has reached the alarm, the next alarm is set before coins are
		// granted, so one alarm pays once; the data is saved and the dialog shown.
		if ((new C_DateWordCross()).m_Date_new2(Bb_AppWordCross.g_GetDate2()).p_Compare4(date) >= 0) {
			C_DataWordCross.m_setNextBonusAlarm();
			p_addCoins(C_DataWordCross.m_PERIODIC_BONUS, true);
			C_DataWordCross.m_saveData();
			p_showBonusDialog();
		}
		return super.p_onResume();
	}

	@Override
	public final void p_exitScene(boolean animated)
	{
		Bb_DirectorWordCross.g_replaceScene((new C_LevelSceneWordCross()).m_LevelScene_new(), true, true);
	}

	/**
	 * Called for normal words, whether typed or completed by a hint. On the puzzle's last word it
	 * locks input, counts the puzzle and schedules timer id 1 after the word area's final-word
	 * delay.
	 */
	public final void p_onWordSolved(C_WordDataWordCross wordData)
	{
		m_wordArea.p_onWordSolved(wordData);
		Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_CORRECT_WORD, -1, 1.0f);
		if (m_currentPuzzle.p_isSolved()) {
			p_lockPuzzleAreas(true);
			m_solvedCount += 1;
			if (!m_isReplay) {
				// Only on the level's last puzzle in normal play, and only if the next level's
				// status is not already 1, the next level is unlocked and the level bonus is
				// added. The bonus index is capped at the table's end: with 5 entries, level 7
				// uses index min(7, 4) = 4.
				if (m_puzzles.p_Size() == 0 && C_DataWordCross.m_getLevelStatus2(m_level + 1) != 1) {
					C_DataWordCross.m_unlockLevel(m_level + 1);
					// No header update here; p_onActionComplete refreshes the coin count when the
					// timer fires.
					p_addCoins(C_DataWordCross.m_levelBonus[Bb_MathWordCross.g_Min(m_level, (Bb_Std_LangWordCross.length(C_DataWordCross.m_levelBonus) - 1))], false);
				}
				m_currentPuzzle.p_save2(wordData, true);
			}
			// Solving the first whole puzzle ends the tutorial for good by storing and committing
			// "tut_word_done".
			if (!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
				Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim("tut_word_done", true);
				Bb_DirectorWordCross.g_sharedPreferences.p_commit();
				m_keyboard.p_hideTutorial();
			}
			p_addAction((new C_TimerActionWordCross().m_TimerAction_new(m_wordArea.p_getFinalWordDelayMs(wordData), 1, this, false)));
		} else if (!m_isReplay) {
			m_currentPuzzle.p_save2(wordData, true);
		}
	}

	/**
	 * Does nothing unless an ad object exists and has loaded. Otherwise it hides the free-ad
	 * button and blocks further taps until onRewardedVideoAdClosed or
	 * onRewardedVideoAdFailedToLoad re-enables it.
	 */
	@Override
	public final void p_showRewardedVideo(boolean animated)
	{
		if (NetworkAdManagerWordCross.mRewardedVideoAd != null) {
			if (NetworkAdManagerWordCross.mRewardedVideoAd.isLoaded()) {
				NetworkAdManagerWordCross.mRewardedVideoAd.setRewardedVideoAdListener(this);
				m_freeAdButton.p_visible2(false);
				visibleClickAd = false;
				NetworkAdManagerWordCross.mRewardedVideoAd.show();
			}
		}
	}

	/**
	 * The letter cost is taken from m_letterCost at min(last index, level). With too few coins the
	 * store dialog opens instead. Coins are charged only when the word area actually revealed a
	 * letter, that is, when it returned a word.
	 */
	public final void p_revealLetter2()
	{
		int playerCoins = C_DataWordCross.m_getCoinCount();
		int levelCost = C_DataWordCross.m_letterCost[Bb_MathWordCross.g_Min((Bb_Std_LangWordCross.length(C_DataWordCross.m_letterCost) - 1), m_level)];
		if (playerCoins >= levelCost) {
			C_WordDataWordCross hintedWord = m_wordArea.p_revealLetter2();
			if (hintedWord != null) {
				p_addCoins(-levelCost, true);
				Bb_FirebaseWordCross.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal letter", "coins", levelCost);
				// A reveal that completes the word goes through the normal solve path, then the
				// tutorial is pointed at another unsolved word.
				if (hintedWord.p_isSolved()) {
					p_onWordSolved(hintedWord);
					if (!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_word_done", false)) {
						m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
					}
				} else if (!m_isReplay) {
					m_currentPuzzle.p_save2(hintedWord, true);
				}
			}
		} else {
			storeDialog();
		}
	}

	/**
	 * Handlers are tried in a fixed order: base scene, back input, keyboard, then side buttons and
	 * header on a touch. The first handler that claims the input ends the search.
	 */
	@Override
	public final boolean p_receiveInput()
	{
		if (super.p_receiveInput())
			return true;

		//Android back button
		if (Bb_InputWordCross.g_KeyHit(27) != 0 || Bb_InputWordCross.g_JoyHit(6, 0)!=0 || Bb_DirectorWordCross.g_activity.p_isBackPressed(false)) {
			p_exitScene(true);
			return true;
		}
		if (m_keyboard.p_receiveInput()) {
			return true;
		}
		if (Bb_InputWordCross.g_TouchHit(0) != 0) {
			if (!m_keyboard.m_isLocked) {
				if (m_hintButton.p_receiveInput()) {
					p_revealLetter2();
					return true;
				}
			}
			if (m_shuffleButton.p_receiveInput()) {
				m_keyboard.p_shuffle();
				return true;
			}
			if (m_headerArea.p_receiveInput()) {
				return true;
			}
			// While visibleClickAd is false, the tap is consumed without effect and returns false,
			// so the rate button is not checked for that touch.
			if (m_freeAdButton.p_receiveInput()) {
				if (visibleClickAd) {
					p_showRewardedVideo(true);
					return true;
				}
				return false;
			}
			if (m_rateButton.p_receiveInput()) {
				p_showRateUsDialog();
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens a platform dialog listing apps to install for coins. It cannot be cancelled by back or
	 * outside taps and closes only through the close icon. The adapter receives this scene as its
	 * install listener.
	 */
	@Override
	public final void storeDialog() {
		ArrayList<AppInfoWordCrossModel> lstApps=new ArrayList<>();
		lstApps.clear();
		dialog= new Dialog(BBAndroidWordCrossGame.AndroidGame().GetActivity(), android.R.style.Theme_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_coinstore);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
		ImageView ivClose=(ImageView)dialog.findViewById(R.id.ivclose);

		// appInstall changes coins without touching the header or saving, so closing refreshes the
		// displayed count and saves the data.
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				m_headerArea.p_updateCoinCount(C_DataWordCross.m_getCoinCount());
				C_DataWordCross.m_saveData();
				dialog.dismiss();
				recyclerView.setAdapter(null);

			}
		});

		AppInfoWordCrossModel appInfoModel =new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_parallelapps);
		appInfoModel.setAppname("Parallel Apps");
		// The "Get 25 Coins" text matches the 25 coins that appInstall grants or takes back for
		// each package.
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("parallel.space.dualspace.multipleaccounts.parallelspace");
		lstApps.add(appInfoModel);

		appInfoModel = new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_coloringbook);
		appInfoModel.setAppname("Coloring Book");
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("colors.recolor.coloring.book");
		lstApps.add(appInfoModel);

		appInfoModel = new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_colornumber);
		appInfoModel.setAppname("Color by Number Pixel Art");
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("com.color.by.number.pixel.pixelcoloring");
		lstApps.add(appInfoModel);

		appInfoModel = new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_loveball);
		appInfoModel.setAppname("Love Balls in Brain Dots");
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("loveballs.lovedots.braindots");
		lstApps.add(appInfoModel);

		appInfoModel = new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_bubblemaster);
		appInfoModel.setAppname("Bubble Shooter Master");
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("bubble.shooter.master.bubbleshooter");
		lstApps.add(appInfoModel);

		appInfoModel = new AppInfoWordCrossModel();
		appInfoModel.setIcon(R.drawable.ic_4pic1word);
		appInfoModel.setAppname("4 Pics 1 Word Game");
		appInfoModel.setDetail("Get 25 Coins");
		appInfoModel.setPackage("com.wordgametrivia.wordgame.fourpic");
		lstApps.add(appInfoModel);

		// Must be assigned before any appInstall callback runs, since appInstall reads it.
		sp=dialog.getContext().getSharedPreferences("store", Context.MODE_PRIVATE);
		recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));    // 리스트뷰 매니래저 등록
		recyclerView.setAdapter(new AppsWordCrossAdapter(dialog.getContext(),lstApps,this));
		dialog.show();
	}

	/**
	 * Shows the end dialog with a randomly chosen "bravo" header and always 3 stars. The displayed
	 * bonus repeats the formula from p_onWordSolved, which already added the coins, so it is
	 * non-zero only for the last puzzle of normal play.
	 */
	public final void p_showNextButton()
	{
		m_puzzleEndDialog.p_setHeaderText(C_UITextWordCross.m_bravoText[Bb_DirectorWordCross.g_uiLanguageId][(int)Bb_RandomWordCross.g_Rnd3(4.0f)]);
		int bonusAmount = 0;
		if (m_puzzles.p_Size() == 0 && !m_isReplay) {
			bonusAmount = C_DataWordCross.m_levelBonus[Bb_MathWordCross.g_Min(m_level, (Bb_Std_LangWordCross.length(C_DataWordCross.m_levelBonus) - 1))];
		}
		m_puzzleEndDialog.p_showWithStars(true, 3, bonusAmount, C_DataWordCross.m_getHiddenWordCount());
		// The hidden-word bonus is applied after the dialog has read the hidden-word count, then
		// data is saved and the header shows the new total.
		C_DataWordCross.m_applyHiddenWordBonus();
		C_DataWordCross.m_saveData();
		m_headerArea.p_updateCoinCount(C_DataWordCross.m_getCoinCount());
	}

	/**
	 * Reacts only to timer actions with id 1, the end-of-puzzle timer from p_onWordSolved. The
	 * solved count and coins shown in the header are updated only now. A different sound plays
	 * when the finished puzzle was the level's last.
	 */
	@Override
	public final void p_onActionComplete(C_ActionWordCross action, C_Node2dWordCross target)
	{
		C_TimerActionWordCross tmAction = Bb_Std_LangWordCross.as(C_TimerActionWordCross.class, action);
		if (tmAction != null) {
			if (tmAction.p_getId() == 1) {
				m_headerArea.p_updateSolvedCount(m_solvedCount);
				m_headerArea.p_updateCoinCount(C_DataWordCross.m_getCoinCount());
				p_showNextButton();
				Bb_DirectorWordCross.g_soundManager.p_setSoundVolumeLevel(5, 0.1f);
				if (m_puzzles.p_Size() == 0) {
					Bb_DirectorWordCross.g_soundManager.p_playSound(8, -1, 1.0f);
				} else {
					Bb_DirectorWordCross.g_soundManager.p_playSound(2, -1, 1.0f);
				}
			}
		}
	}

	/**
	 * Extra words count toward the stored hidden-word total and are saved outside replay. They
	 * never trigger the puzzle-complete path.
	 */
	public final void p_onExtraWordSolved(C_WordDataWordCross wordData)
	{
		if (!m_isReplay) {
			C_DataWordCross.m_setHiddenWordCount(C_DataWordCross.m_getHiddenWordCount() + 1);
		}
		m_wordArea.p_onWordSolved(wordData);
		if (!m_isReplay) {
			m_currentPuzzle.p_save2(wordData, true);
		}
	}

	/**
	 * A final entry clears the shelf. An unknown word gives wrong-word feedback. A solved extra
	 * word only shows the counter, and a solved normal word does nothing. m_status is set before
	 * dispatch so the handlers see the word as solved.
	 */
	@Override
	public final void p_onWordEntryUpdate(String entry, boolean isFinal)
	{
		if (isFinal) {
			m_shelf.p_setText2("");
			C_WordDataWordCross match = m_currentPuzzle.p_getMatchFor(entry, true);
			if (match == null) {
				m_wordArea.p_onWrongWord();
			} else if (match.p_isSolved()) {
				if (match.m_isExtraWord)
					m_wordArea.p_showExtraWordCounter(true);
			} else {
				match.m_status = 1;
				if (match.m_isExtraWord) {
					p_onExtraWordSolved(match);
				} else {
					p_onWordSolved(match);
				}
			}
			// After every final entry the tutorial is re-pointed at a random unsolved word while
			// the tutorial is unfinished.
			if (!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_word_done", false))
				m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
		} else {
			// While the entry is still being typed, the shelf shows the partial word and the
			// extra-word counter is hidden.
			m_wordArea.p_showExtraWordCounter(false);
			m_shelf.p_setText2(entry);
		}
	}

	/**
	 * Built lazily at z-order 11. It is also shown after every "next" press within a level, and it
	 * sets the global flag that an invitation was shown.
	 */
	public final void p_showRateUsDialog()
	{
		if (m_rateUsDialog == null) {
			m_rateUsDialog = new C_RateUsWordCrossDialog().m_RateUsDialog_new(p_height() * 0.4f, p_height() * 0.6f, C_UITextWordCross.m_bonus[Bb_DirectorWordCross.g_uiLanguageId], this, true);
			m_rateUsDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog, 11);
		}
		m_rateUsDialog.p_show(true);
		Bb_WordCross.g_ratingInvitationShown = true;
	}

	/**
	 * Inside a level it starts the next queued puzzle. After the last puzzle it exits when the
	 * next level is past this language's level count or has status 0; otherwise it plays that
	 * level here.
	 */
	public final void p_onNextButtonPressed()
	{
		if (m_puzzles.p_Size() > 0) {
			p_startNextPuzzle();

			p_showRateUsDialog();

		} else {
			int nextLevel = m_level + 1;
			if (nextLevel >= C_DataWordCross.m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId] || C_DataWordCross.m_getLevelStatus2(nextLevel) == 0) {
				p_exitScene(true);
				return;
			}
			boolean isReplay = m_isReplay;
			// Replay mode carries over only if the next level already has at least 10 puzzles
			// done; with 7 done it is played fresh, which also reloads its solved count.
			if (C_DataWordCross.m_getDoneCount(nextLevel) < 10) {
				isReplay = false;
			}
			p_initWith2(nextLevel, isReplay);
		}
	}

	@Override
	public final void p_onButtonPressed(C_ModalWordCrossDialog dlg, String button)
	{
		if (dlg == m_puzzleEndDialog) {
			if (button.compareTo("next") == 0) {
				p_onNextButtonPressed();
			} else if (button.compareTo("menu") == 0) {
				p_exitScene(true);
			}
		} else if (dlg == m_rateUsDialog) {
			// "rate" marks the game rated, adds 100 coins and saves. The store page opens only
			// when both the URI base and the package id at index 1 are non-empty.
			if (button.compareTo("rate") == 0) {
				C_DataWordCross.m_setRated(true);
				p_addCoins(100, true);
				C_DataWordCross.m_saveData();
				if (Bb_WordCross.g_marketUriBase[1].length() > 0 && Bb_WordCross.g_packageId[1].length() > 0)
					Bb_UtilitiesWordCross.g_launchBrowser(Bb_WordCross.g_marketUriBase[1] + Bb_WordCross.g_packageId[1]);
			}
		}
	}

	@Override
	public final void p_showDialogShade(boolean enabled)
	{
		m_dlgShade.p_show(enabled);
	}

	@Override
	public final void p_showSettingsDialog(boolean show)
	{
		if (show) {
			if (m_settingsDialog == null) {
				m_settingsDialog = new C_SettingsWordCrossDialog().m_SettingsDialog_new(p_height() * 0.4f, p_height() * 0.55f, this, false);
				m_settingsDialog.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
				p_addChild2(m_settingsDialog, 13);
				m_settingsDialog.p_visible2(false);
			}
			m_settingsDialog.p_show(true);
		} else if (m_settingsDialog != null) {
			m_settingsDialog.p_show(false);
		}
	}

	/**
	 * Keeps one record per app id in the "store" preferences. Installed with no record: store the
	 * package and add 25 coins. Not installed but recorded: remove the record and take the 25
	 * coins back. Repeated calls therefore never pay twice for the same install. Coins are saved
	 * when the store dialog closes.
	 */
	@Override
	public void appInstall(String appId, String packageName){
		String appcheck=sp.getString(appId, "");
		if(appInstalledOrNot(packageName)) {
			if (appcheck.equals("")) {
				SharedPreferences.Editor editor = sp.edit();
				editor.putString(appId, packageName);
				editor.apply();
				C_DataWordCross.m_addCoins(25);
			}
		}else {
			if(sp.contains(appId)) {
				SharedPreferences.Editor editor = sp.edit();
				editor.remove(appId);
				editor.apply();
				C_DataWordCross.m_addCoins(-25);
			}
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
	 * to false.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = BBAndroidWordCrossGame.AndroidGame().GetActivity().getPackageManager();
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}

	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	/**
	 * Closing requests a new ad at once, but the button comes back only after 15000 ms. The
	 * Handler posts to the looper of the thread that received the callback.
	 */
	@Override
	public void onRewardedVideoAdClosed() {
		NetworkAdManagerWordCross.loadRewardedVideoAd();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				m_freeAdButton.p_visible2(true);
				visibleClickAd = true;
			}
		}, 15000);
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	/**
	 * A failed load re-enables the button after the same 15-second delay, so the user can try
	 * again.
	 */
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				m_freeAdButton.p_visible2(true);
				visibleClickAd = true;
			}
		}, 15000);
	}

	/**
	 * A completed video pays the same periodic bonus as the timed bonus and saves it immediately;
	 * onRewarded itself grants nothing.
	 */
	@Override
	public void onRewardedVideoCompleted() {
		p_addCoins(C_DataWordCross.m_PERIODIC_BONUS, true);
		C_DataWordCross.m_saveData();
	}
}
