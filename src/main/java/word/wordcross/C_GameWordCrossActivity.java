/*
 * Starts the game activity. It seeds the random generator and loads sounds and the music path
 * first, then reads the paying-user flag from shared preferences. It then either opens the
 * language scene or loads fonts and puzzles and opens the title scene. Delivered local
 * notifications are removed on create and on resume.
 */
package word.wordcross;

class C_GameWordCrossActivity extends C_MainWordCrossActivity
{
	public final C_GameWordCrossActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	
	public final void p_loadResources(){
		// Casting the current time in milliseconds to int keeps only its low 32 bits as the seed.
		Bb_RandomWordCross.g_Seed=(int)(System.currentTimeMillis());
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 0,"sounds/"+"click"+".ogg",0,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 1,"sounds/"+"click2"+".ogg",1,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 2,"sounds/"+"chime2"+".ogg",2,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 3,"sounds/"+"rustle"+".ogg",3,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 4,"sounds/"+"crunch"+".ogg",4,1.0f );
		// Only the jump sound gets 0.5 as its last argument; all the others get 1.0.
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 5,"sounds/"+"jump"+".ogg",5,0.5f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 6,"sounds/"+"coins"+".ogg",6,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 7,"sounds/"+"boing"+".ogg",7,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 8,"sounds/"+"celebration"+".ogg",8,1.0f );
		Bb_DirectorWordCross.g_soundManager.p_loadSound( 9,"sounds/"+"ding"+".ogg",9,1.0f );
		Bb_WordCross.g_MUSIC_FILE="music/"+"carefree"+".ogg";
	}
	
	public final void p_loadFonts(){
		// UI language ids 7, 8 and 9 each load one font file chosen per id and use it for the
		// small, thin and bold fonts, with a 1.2 height multiplier. Other ids load three separate
		// font files.
		if( Bb_DirectorWordCross.g_uiLanguageId==8 || Bb_DirectorWordCross.g_uiLanguageId==9 || Bb_DirectorWordCross.g_uiLanguageId==7 ){
			Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String t_font_filename="";
			if( Bb_DirectorWordCross.g_uiLanguageId==7 ){
				t_font_filename="fonts/"+"noto"+"/"+"noto"+"_"+"medium"+"_"+"white"+"_"+"46"+"_"+"zh"+".txt";
			}else if( Bb_DirectorWordCross.g_uiLanguageId==8 ){
				t_font_filename="fonts/"+"noto"+"/"+"noto"+"_"+"medium"+"_"+"white"+"_"+"46"+"_"+"ja"+".txt";
			}else if( Bb_DirectorWordCross.g_uiLanguageId==9 ){
				t_font_filename="fonts/"+"noto"+"/"+"noto"+"_"+"medium"+"_"+"white"+"_"+"42"+"_"+"ko"+".txt";
			}
			Bb_UigraphicsWordCross.g_smallFont=C_BitmapFontWordCross.m_Load( t_font_filename,false );
			C_DrawingPointWordCross t_kerning=new C_DrawingPointWordCross().m_DrawingPoint_new2();
			t_kerning.m_y=-6.0f;
			Bb_UigraphicsWordCross.g_smallFont.p_Kerning2( t_kerning );
			Bb_WordCross.g_thinFont=Bb_UigraphicsWordCross.g_smallFont;
			Bb_UigraphicsWordCross.g_boldFont=Bb_UigraphicsWordCross.g_smallFont;
		}else{
			Bb_TextmanagerWordCross.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			String t_boldFontFile="fonts/"+"roboto"+"/"+"roboto"+"_"+"black"+"_"+"63"+"_"+"white"+"_"+"euro"+".txt";
			// Id 2 swaps in a different bold font file; the thin and small fonts stay the same.
			if( Bb_DirectorWordCross.g_uiLanguageId==2 ){
				t_boldFontFile="fonts/"+"roboto"+"/"+"roboto"+"_"+"black"+"_"+"70"+"_"+"white"+"_"+"cyr"+".txt";
			}
			Bb_WordCross.g_thinFont=C_BitmapFontWordCross.m_Load( "fonts/"+"roboto"+"/"+"roboto"+"_"+"light"+"_"+"35"+"_"+"white"+"_"+"combined"+".txt",false );
			C_DrawingPointWordCross t_kerning2=new C_DrawingPointWordCross().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			Bb_WordCross.g_thinFont.p_Kerning2( t_kerning2 );
			Bb_UigraphicsWordCross.g_smallFont=C_BitmapFontWordCross.m_Load( "fonts/"+"roboto"+"/"+"roboto"+"_"+"regular"+"_"+"35"+"_"+"white"+"_"+"combined"+".txt",false );
			C_DrawingPointWordCross t_kerning3=new C_DrawingPointWordCross().m_DrawingPoint_new2();
			t_kerning3.m_y=-6.0f;
			Bb_UigraphicsWordCross.g_smallFont.p_Kerning2( t_kerning3 );
			Bb_UigraphicsWordCross.g_boldFont=C_BitmapFontWordCross.m_Load( t_boldFontFile,false );
			C_DrawingPointWordCross t_kerning4=new C_DrawingPointWordCross().m_DrawingPoint_new2();
			// The bold font gets a larger negative y kerning than the thin and small fonts, which
			// get -6.
			t_kerning4.m_y=-14.0f;
			Bb_UigraphicsWordCross.g_boldFont.p_Kerning2( t_kerning4 );
		}
	}
	
	public final int p_OnCreate(){
		super.p_OnCreate();
		Bb_WordCross.g_ratingInvitationMode=1;
		p_loadResources();
		Bb_WordCross.g_isPayingUser=Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5( "hadIAP",false );
		// A negative language id sends the player to the language scene. Fonts and puzzles are not
		// loaded on this path.
		if( Bb_DirectorWordCross.g_uiLanguageId<0 ){
			Bb_DirectorWordCross.g_replaceScene( new C_LanguageSceneWordCross().m_LanguageScene_new(),true,true );
		}else{
			// Fonts are loaded before the puzzles are reloaded and the title scene is built.
			p_loadFonts();
			C_DataWordCross.m_reloadPuzzles();
			Bb_DirectorWordCross.g_replaceScene( new C_TitleSceneWordCross().m_TitleScene_new(),true,true );
		}
		// Notifications are cleared only when the local notification object exists.
		if( Bb_WordCross.g_localNotifications!=null ){
			Bb_WordCross.g_localNotifications.removeDeliveredNotifications();
		}
		return 0;
	}
	
	public final int p_OnResume(){
		if( Bb_WordCross.g_localNotifications!=null ){
			Bb_WordCross.g_localNotifications.removeDeliveredNotifications();
		}
		return super.p_OnResume();
	}
}
