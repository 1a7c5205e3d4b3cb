/*
 * Resets the program to fixed literals and then starts it: g_Init assigns the statics of the other
 * modules (language tables, RGB colours, asset paths, costs and director state) and drops objects
 * left from a previous run, and g_Main then calls C_DataWordCross.m_loadData and constructs a
 * C_GameWordCrossActivity. The language tables share one layout of eight slots indexed by language
 * id, and g_langTable, m_langActive and Bb_DirectorWordCross.g_langCodesLong keep that layout in
 * step.
 */
package word.wordcross;

/**
 * Main module: the game's own globals, the init that gives every global and static table its value
 * (running it again resets the program) and the main that loads the save and creates the app.
 */
class Bb_WordCross{
	static String g_MUSIC_FILE;
	static int g_SOUND_FOR_UI_BUTTONS;
	static int g_SOUND_FOR_KEYBOARD_TILE;
	static int g_SOUND_FOR_CORRECT_WORD;
	static int g_SOUND_FOR_HINT;
	static C_BitmapFontWordCross g_thinFont;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static boolean g_isPayingUser;
	// Index 1 is the Android store.
	static String[] g_marketUriBase;
	static String[] g_packageId;
	static LocalWordCrossNotifications g_localNotifications;
	/**
	 * One entry per language id 0..7 (en, -, ru, -, -, de, -, zh); inactive ids have none.
	 */
	static String[] g_langTable(String t_en,String t_ru,String t_de,String t_zh){
		// The four arguments land in slots 0, 2, 5 and 7, which are the ids that m_langActive sets
		// to 1 and g_langCodesLong names. A lookup by an active id therefore finds text: for id 2,
		// m_close[2] is the Russian entry.
		return new String[]{t_en,null,t_ru,null,null,t_de,null,t_zh};
	}
	public static int g_Init(){
		// Cleared here as in the BBAndroidWordCrossGame constructor, so after a rerun no app from
		// before stays reachable through Bb_AppWordCross.
		Bb_AppWordCross.g__app=null;
		// Starts empty, with no margin values.
		C_UIGraphicsWordCross.m_SAFE_MARGINS=new float[0];
		// Each colour is a new {r, g, b} array of 0-255 values, so a rerun restores the literals
		// even if a caller changed an element of the previous array.
		C_UIGraphicsWordCross.m_COLOR_BLACK=new int[]{0,0,0};
		C_UIGraphicsWordCross.m_COLOR_GREY_32=new int[]{32,32,32};
		C_UIGraphicsWordCross.m_COLOR_GREY_64=new int[]{64,64,64};
		C_UIGraphicsWordCross.m_COLOR_GREY_96=new int[]{96,96,96};
		C_UIGraphicsWordCross.m_COLOR_GREY_160=new int[]{160,160,160};
		C_UIGraphicsWordCross.m_COLOR_GREY_192=new int[]{192,192,192};
		C_UIGraphicsWordCross.m_COLOR_GREY_224=new int[]{224,224,224};
		C_UIGraphicsWordCross.m_COLOR_GREY_248=new int[]{248,248,248};
		C_UIGraphicsWordCross.m_COLOR_RED=new int[]{220,30,30};
		C_UIGraphicsWordCross.m_COLOR_WHITE=new int[]{255,255,255};
		C_UIGraphicsWordCross.m_COLOR_W_GREEN=new int[]{70,170,70};
		C_UIGraphicsWordCross.m_COLOR_W_ORANGE=new int[]{245,150,30};
		C_UIGraphicsWordCross.m_COLOR_W_RED=new int[]{210,50,50};
		C_ImageManagerWordCross.m_PILLS=new String[]{"images/pill_orange.png","images/pill_green.png","images/pill_red.png","images/pill_blue.png"};
		C_ImageManagerWordCross.m_COLOR_DLG_BTN_BG=new int[]{225,235,245};
		C_ImageManagerWordCross.m_COLOR_DIALOG_HEADER_TEXT=new int[]{255,255,255};
		C_ImageManagerWordCross.m_COLOR_SLIDER_GROOVE_SHADE=new int[]{110,110,110};
		C_ImageManagerWordCross.m_COLOR_EXTRA_WORD_LABEL_SHADOW=new int[]{30,50,100};
		C_ImageManagerWordCross.m_COLOR_EXTRA_WORD_COUNTER_TEXT=new int[]{90,50,10};
		C_ImageManagerWordCross.m_COLOR_BTN_CYAN_DARKER=new int[]{0,150,170};
		C_ImageManagerWordCross.m_COLOR_FB_BUTTON_SHADOW=new int[]{40,60,110};
		C_ImageManagerWordCross.m_COLOR_DIALOG_BG=new int[]{250,245,235};
		C_ImageManagerWordCross.m_COLOR_HEADER_TEXT_BG=new int[]{25,55,110};
		C_ImageManagerWordCross.m_COLOR_PUZZLE_SCENE_TEXT=new int[]{30,60,120};
		C_ImageManagerWordCross.m_COLOR_DOTS=new int[]{255,205,60};
		C_ImageManagerWordCross.m_COLOR_DOTS_SHADOW=new int[]{110,75,20};
		C_ImageManagerWordCross.m_COLOR_BG_MEDIUM_BLUE=new int[]{45,95,175};
		C_ImageManagerWordCross.m_COLOR_DLG_TEXT=new int[]{60,60,60};
		C_ImageManagerWordCross.m_COLOR_BG_DEEPER_BLUE=new int[]{20,50,120};
		// left, right, top, bottom of the fixed edges of the btn_bg_*.png images
		C_ImageManagerWordCross.m_BTN_BG_SLICES=new int[]{20,20,20,20};
		C_UITextWordCross.m_bonus=g_langTable("Bonus","Бонус","Bonus","奖励");
		// Uses the same eight-slot layout as g_langTable, but each active slot holds four phrases,
		// and the inactive slots are null.
		C_UITextWordCross.m_bravoText=new String[][]{{"Great!","Well done!","Excellent!","Bravo!"},null,{"Отлично!","Молодец!","Прекрасно!","Браво!"},null,null,{"Super!","Gut gemacht!","Ausgezeichnet!","Bravo!"},null,{"太棒了！","做得好！","非常好！","好极了！"}};
		C_UITextWordCross.m_close=g_langTable("Close","Закрыть","Schließen","关闭");
		C_UITextWordCross.m_free=g_langTable("Free","Бесплатно","Gratis","免费");
		C_UITextWordCross.m_hint=g_langTable("Hint","Подсказка","Tipp","提示");
		C_UITextWordCross.m_install=g_langTable("Install","Установить","Installieren","安装");
		// Each language's name in that language, for the language list.
		C_UITextWordCross.m_language=g_langTable("English","Русский","Deutsch","中文");
		C_UITextWordCross.m_level=g_langTable("Level","Уровень","Level","关卡");
		C_UITextWordCross.m_loading=g_langTable("Loading...","Загрузка...","Laden...","加载中...");
		C_UITextWordCross.m_musicVolume=g_langTable("Music volume","Громкость музыки","Musiklautstärke","音乐音量");
		C_UITextWordCross.m_nextLevelUnlocked=g_langTable("Next level unlocked!","Следующий уровень открыт!","Nächstes Level freigeschaltet!","下一关已解锁！");
		C_UITextWordCross.m_of=g_langTable("of","из","von","/");
		C_UITextWordCross.m_rate=g_langTable("Rate","Оценить","Bewerten","评分");
		C_UITextWordCross.m_rateInvitationStart=g_langTable("Enjoying the game? ","Нравится игра? ","Gefällt dir das Spiel? ","喜欢这个游戏吗？ ");
		C_UITextWordCross.m_rateInvitationFree=g_langTable("Please rate it in the store.","Пожалуйста, оцените её в магазине.","Bitte bewerte es im Store.","请在商店里给它评分。");
		// Every language keeps the literal %1 marker where the coin count goes.
		C_UITextWordCross.m_rateInvitationWithCoins=g_langTable("Rate it and get %1 coins!","Оцените её и получите %1 монет!","Bewerte es und erhalte %1 Münzen!","评分即可获得%1金币！");
		C_UITextWordCross.m_remind=g_langTable("Later","Позже","Später","稍后");
		C_UITextWordCross.m_settings=g_langTable("Settings","Настройки","Einstellungen","设置");
		C_UITextWordCross.m_solved=g_langTable("Solved","Решено","Gelöst","已解");
		C_UITextWordCross.m_soundVolume=g_langTable("Sound volume","Громкость звука","Lautstärke","音效音量");
		C_UITextWordCross.m_thankYou=g_langTable("Thank you! Here is your bonus.","Спасибо! Вот ваш бонус.","Danke! Hier ist dein Bonus.","谢谢！这是你的奖励。");
		C_TextManagerWordCross.m_extraWord=g_langTable("Extra words","Бонусные слова","Extrawörter","额外单词");
		// Index 2 is the shuffle button's label.
		C_TextManagerWordCross.m_hbBigText=new String[][]{{"HINT","FREE COINS","SHUFFLE"},null,{"ПОДСКАЗКА","МОНЕТЫ","ПЕРЕМЕШАТЬ"},null,null,{"TIPP","MÜNZEN","MISCHEN"},null,{"提示","金币","打乱"}};
		C_TextManagerWordCross.m_notificationTitle=g_langTable("Free coins!","Бесплатные монеты!","Gratis Münzen!","免费金币！");
		C_TextManagerWordCross.m_notificationMessage=g_langTable("Your bonus coins are waiting.","Ваши бонусные монеты ждут вас.","Deine Bonusmünzen warten.","你的奖励金币在等你。");
		Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		Bb_UigraphicsWordCross.g_boldFont=null;
		Bb_UigraphicsWordCross.g_smallFont=null;
		// Loaded data is dropped and m_puzzles becomes a new empty map, so after a rerun nothing
		// from the previous load remains until data is loaded again.
		C_DataWordCross.m_data=null;
		C_DataWordCross.m_langPack=null;
		C_DataWordCross.m_puzzles=new C_StringWordCrossMap6().m_StringMap_new();
		C_DataWordCross.m_START_COINS=100;
		// Hint cost per level; later levels reuse the last one.
		C_DataWordCross.m_letterCost=new int[]{10,15,20,25};
		C_DataWordCross.m_levelBonus=new int[]{20,30,40,50};
		C_DataWordCross.m_PERIODIC_BONUS=25;
		C_DataWordCross.m_PERIODIC_BONUS_FREQ=8;
		// A 1 marks an active language; the ones sit at 0, 2, 5 and 7, matching the non-null slots
		// of every text table and the non-empty codes in g_langCodesLong.
		C_DataWordCross.m_langActive=new int[]{1,0,1,0,0,1,0,1};
		// One counter per language id, all 0 after init.
		C_DataWordCross.m_LEVEL_COUNT=new int[8];
		// Holds the same string as index 1 of g_packageId.
		C_XORCipherWordCross.m_key="word.wordcross";
		C_JSONTokenWordCross.m_reusableToken=new C_JSONTokenWordCross().m_JSONToken_new2();
		C_SnowWordCrossLayer.m_sharedInstance=null;
		g_MUSIC_FILE="";
		// Ids of the sounds C_GameWordCrossActivity.p_loadResources loads: click, click2, ding, jump.
		g_SOUND_FOR_UI_BUTTONS=0;
		g_SOUND_FOR_KEYBOARD_TILE=1;
		g_SOUND_FOR_CORRECT_WORD=9;
		g_SOUND_FOR_HINT=5;
		g_thinFont=null;
		g_ratingInvitationMode=1;
		g_ratingInvitationShown=false;
		g_isPayingUser=false;
		// Both arrays have an empty entry at index 0 and the Android value at index 1, so the two
		// line up by index.
		g_marketUriBase=new String[]{"","market://details?id="};
		g_packageId=new String[]{"","word.wordcross"};
		g_localNotifications=new LocalWordCrossNotifications();
		// Director state starts empty; g_replaceScene skips p_onDestroy while g_activeScene is
		// null, so the first scene can be installed with no old one.
		Bb_DirectorWordCross.g_activity=null;
		Bb_DirectorWordCross.g_activeScene=null;
		Bb_DirectorWordCross.g_sceneStack=null;
		Bb_DirectorWordCross.g_soundManager=null;
		Bb_DirectorWordCross.g_imagePool=new C_ImagePoolWordCross().m_ImagePool_new();
		Bb_DirectorWordCross.g_sharedPreferences=C_SharedPreferencesWordCross.m_init();
		// Two-letter codes, compared with the device language and used for puzzle file names.
		Bb_DirectorWordCross.g_langCodesLong=new String[]{"en","","ru","","","de","","zh"};
		// Index -1 is out of bounds in every language table and in g_langCodesLong, so an active
		// id (0, 2, 5 or 7) must be stored here before g_uiLanguageCode or a table lookup runs.
		// For id 7, g_uiLanguageCode(false) slices "zh" to "zh".
		Bb_DirectorWordCross.g_uiLanguageId=-1;
		// If handed to Bb_AppWordCross.g_SetUpdateRate, 60 posts ticks 1000/60 ≈ 16.67 ms apart
		// and 10 posts them 100 ms apart.
		Bb_DirectorWordCross.g_NORMAL_FPS=60;
		Bb_DirectorWordCross.g_PAUSED_FPS=10;
		// Starts true, the same state g_replaceScene leaves after a scene change.
		Bb_DirectorWordCross.g_invalidated=true;
		// The canvas is drawn afresh on every frame, so every frame is drawn.
		Bb_DirectorWordCross.g_onlyDrawInvalidated=false;
		Bb_DirectorWordCross.g_scrollThreshold=0.0f;
		Bb_FirebaseWordCross.g_firebaseClient=new C_FirebaseClientWordCross().m_FirebaseClient_new();
		return 0;
	}
	/**
	 * Loads the data before constructing the game activity; the activity object is not stored
	 * here, and the result is 0.
	 */
	public static int g_Main(){
		C_DataWordCross.m_loadData();
		new C_GameWordCrossActivity().m_GameActivity_new();
		return 0;
	}
}
