/*
 * Shows the end-of-puzzle modal with menu and next buttons, three achievement stars, a "next level
 * unlocked" label, a coin counter, an extra-word star and an arrow. p_showWithStars stores the
 * counts, hides the reward widgets, lowers the music and starts timer id 0. That timer restores
 * the volume after its delay. When the dialog's own show scale action completes, the stars appear
 * and then one of two things happens. If there are coins, the coin pops up once with the total.
 * Otherwise, with at least five extra words, a bonus transfer runs: timer id 1 counts the extra
 * words down, and each block of five becomes one coin.
 */
package word.wordcross;

class C_PuzzleWordCrossEndDialog extends C_ModalWordCrossDialog 
{

	C_SpriteWordCross m_arrow=null;
	C_CoinCountWordCrossButton m_coin=null;
	float m_coinSize=.0f;
	int m_coins=0;
	C_TimerActionWordCross m_countdownTimer=null;
	int m_countedCoins=0;
	int m_countedWords=0;
	C_LabelWordCross m_endLevel=null;
	C_SpriteWordCross m_ewStar=null;
	float m_ewStarSize=.0f;
	int m_extraWords=0;
	C_LabelWordCross m_extraWordsLabel=null;
	C_Node2dWordCross m_starContainer=null;
	int m_starCount=0;
	float m_starSize=.0f;
	C_AchievementStarWordCross[] m_stars=new C_AchievementStarWordCross[3];
	
	public final C_PuzzleWordCrossEndDialog m_PuzzleEndDialog_new( float width,float height,String title,
		C_IWordCrossDialogCallback listener,boolean transparentBackground ) 
	{
		super.m_ModalDialog_new( width,height,title,listener,transparentBackground );
		p_addButton( "menu",new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_menu.png","",1,C_ImageWordCross.m_DefaultFlags ) ) );
		p_addButton( "next",new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/btn_next.png","",1,C_ImageWordCross.m_DefaultFlags ) ) );
		// Star size is 8% of the device height, and the coin and extra-word star sizes derive from
		// it.
		m_starSize=Bb_AppWordCross.g_DeviceHeight()*.08f;
		m_starContainer=new C_Node2dWordCross().m_Node2d_new();
		m_starContainer.p_setSize( m_content.p_width(),m_starSize,true,true );
		m_starContainer.p_setPosition( m_content.p_width()*.5f,m_content.p_height()*.35f );
		m_content.p_addChild( m_starContainer );
		// The stars are spaced 1.2 star sizes apart and start one spacing left of centre, so the
		// three sit at centre-1.2s, centre and centre+1.2s.
		float x=m_starContainer.p_width()*.5f-m_starSize*1.2f;
		float y=m_starContainer.p_height()*.5f;
		for( int i=0;i<Bb_Std_LangWordCross.length( m_stars );++i ){
			m_stars[i]=new C_AchievementStarWordCross().m_AchievementStar_new( m_starSize );
			float dy=0.0f;
			// Raises the middle star by 10% of the star size.
			if( i==1 ) dy=-m_starSize*.1f;
			m_stars[i].p_setPosition( x,dy+y );
			m_starContainer.p_addChild( m_stars[i] );
			x+=m_starSize*1.2f;
		}
		m_endLevel=new C_LabelWordCross().m_Label_new( C_UITextWordCross.m_nextLevelUnlocked[Bb_DirectorWordCross.g_uiLanguageId],
			Bb_UigraphicsWordCross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"" );
		m_endLevel.p_setColor2( C_ImageManagerWordCross.m_COLOR_DLG_TEXT );
		// Fits the label to whichever limit is tighter: 20% of the content height or 95% of its
		// width.
		m_endLevel.p_resizeBy2( Bb_MathWordCross.g_Min2( m_content.p_height()*.2f/m_endLevel.p_height(),
			.95f*m_content.p_width()/m_endLevel.p_width() ),true,true );
		m_endLevel.p_setPosition( m_content.p_width()*.5f,m_content.p_height()-m_endLevel.p_height()*.5f );
		m_content.p_addChild( m_endLevel );
		m_endLevel.p_visible2( false );
		m_coinSize=m_starSize*.6f;
		m_coin=new C_CoinCountWordCrossButton().m_CoinCountButton_new( m_coinSize );
		m_content.p_addChild( m_coin );
		m_coin.p_visible2( false );
		m_ewStar=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/star.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		// 1.1 × coinSize = 1.1 × 0.6 × starSize, which is 0.66 of the star size.
		m_ewStarSize=1.1f*m_coinSize;
		m_ewStar.p_resizeBy2( m_ewStarSize/m_ewStar.p_width(),true,true );
		m_content.p_addChild( m_ewStar );
		m_extraWordsLabel=new C_LabelWordCross().m_Label_new( "0",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,
			false,0.0f,0.0f,"" );
		m_extraWordsLabel.p_setColor2( C_ImageManagerWordCross.m_COLOR_EXTRA_WORD_COUNTER_TEXT );
		m_ewStar.p_addChild( m_extraWordsLabel );
		m_ewStar.p_visible2( false );
		m_arrow=new C_SpriteWordCross().m_Sprite_new( Bb_DirectorWordCross.g_imagePool.p_getCached( "images/arrow.png","",1,C_ImageWordCross.m_DefaultFlags ) );
		m_arrow.p_resizeBy2( m_coinSize*.4f/m_arrow.p_width(),true,true );
		m_content.p_addChild( m_arrow );
		m_arrow.p_visible2( false );
		return this;
	}
	public final C_PuzzleWordCrossEndDialog m_PuzzleEndDialog_new2(  ) 
	{
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_showStars( int stars ) 
	{
		// Stars up to the given count appear 500 apart (0, 500, 1000), and the rest are hidden
		// without delay.
		int d=0;
		for( int i=0;i<Bb_Std_LangWordCross.length( m_stars );++i ){
			if( i<stars ){
				m_stars[i].p_show2( true,d );
				d+=500;
			}else{
				m_stars[i].p_show2( false,0 );
			}
		}
	}
	public final void p_showWithStars( boolean show,int stars,int coins,int extraWords ) 
	{
		p_show( show );
		m_starCount=stars;
		m_coins=coins;
		m_extraWords=extraWords;
		// These widgets are hidden whether or not the dialog is being shown, so no reward from a
		// previous showing stays visible.
		m_coin.p_visible2( false );
		m_ewStar.p_visible2( false );
		m_arrow.p_visible2( false );
		if( show ){
			Bb_AudioWordCross.g_SetMusicVolume( .4f*Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2() );
			int delay=0;
			// With coins, the stars move up to 40% of the container's own height to make room for
			// the coin and label, and the music stays lowered for 4100. Otherwise the delay is
			// 1500.
			if( coins>0 ){
				m_starContainer.p_setPosition( m_starContainer.p_x(),m_starContainer.p_height()*.4f );
				m_endLevel.p_visible2( true );
				delay=4100;
			}else{
				m_endLevel.p_visible2( false );
				// Five or more extra words also need the upper layout, since they will turn into a
				// coin.
				if( extraWords>=5 ){
					m_starContainer.p_setPosition( m_starContainer.p_x(),m_starContainer.p_height()*.4f );
				}else{
					m_starContainer.p_setPosition( m_starContainer.p_x(),m_content.p_height()*.35f );
				}
				delay=1500;
			}
			// All stars start hidden. The real count is revealed only after the show animation
			// completes.
			p_showStars( 0 );
			// Id 0 marks this timer as the one that restores the music volume.
			C_TimerActionWordCross timer=new C_TimerActionWordCross().m_TimerAction_new( delay,0,this,false );
			p_addAction( timer );
		}
	}
	public final void p_startWordBonusTransfer(  ) 
	{
		if( m_extraWords>=5 ){
			// The star is enlarged by 20% while words are being counted off, and restored once a
			// coin is awarded.
			m_ewStar.p_resizeBy2( 1.2f*m_ewStarSize/m_ewStar.p_width(),true,true );
			m_countedWords=0;
			// Removes any earlier countdown so only one id-1 timer runs at a time.
			if( p_hasAction( m_countdownTimer ) ) p_removeAction( m_countdownTimer );
			m_countdownTimer=new C_TimerActionWordCross().m_TimerAction_new( 100,1,this,true );
			p_addAction( m_countdownTimer );
		}
	}
	public final void p_onActionComplete( C_ActionWordCross action,C_Node2dWordCross node ) 
	{
		// The base dialog handles its own actions first; m_scaleAction and m_showIsOn come from
		// it.
		super.p_onActionComplete( action,node );
		// node==this limits this branch to the dialog's own show animation, so scale actions on
		// the coin fall through to the later branches.
		if( action==m_scaleAction && m_showIsOn && node==this ){
			p_showStars( m_starCount );
			if( m_coins>0 ){
				m_coin.p_setPosition( m_content.p_width()*.5f,m_endLevel.p_top()-m_coinSize*.5f );
				m_coin.p_visible2( true );
				// The total adds one coin per five extra words using integer division. For
				// example, 3 coins and 12 extra words show 5.
				m_coin.p_setCoinCount( String.valueOf( m_coins+m_extraWords/5 ) );
				// The coin is shrunk to 10% of coinSize and then scaled ×10 over 500, which brings
				// it back to coinSize. The null listener keeps this pop from restarting any
				// transfer.
				m_coin.p_resizeBy2( m_coinSize*.1f/m_coin.p_width(),true,true );
				m_coin.p_addAction( new C_ScaleWordCrossAction().m_ScaleAction_new( 10.0f,500,null,23 ) );
			}else if( m_extraWords>=5 ){
				// With no coins, the coin goes at 65% of the width and the extra-word star at 35%,
				// with the arrow between them. The hidden label's top still sets the height.
				m_coin.p_setPosition( m_content.p_width()*.65f,m_endLevel.p_top()-m_coin.p_height()*.5f );
				m_coin.p_visible2( true );
				// The counter starts blank and shows 1, 2, … as coins are transferred.
				m_coin.p_setCoinCount( " " );
				m_coin.p_resizeBy2( m_coinSize/m_coin.p_width(),true,true );
				m_ewStar.p_setPosition( m_content.p_width()*.35f,m_coin.p_y()-m_coin.p_height()*.1f );
				m_ewStar.p_visible2( true );
				m_extraWordsLabel.p_setText( String.valueOf( m_extraWords ),"" );
				m_extraWordsLabel.p_resizeBy2( Bb_MathWordCross.g_Min2( m_ewStar.p_height()*.5f/m_extraWordsLabel.p_height(),
					m_ewStar.p_width()*.75f/m_extraWordsLabel.p_width() ),true,true );
				m_extraWordsLabel.p_setPosition( m_ewStar.p_width()*.5f,m_ewStar.p_height()*.53f );
				m_ewStar.p_resizeBy2( m_ewStarSize/m_ewStar.p_width(),true,true );
				m_arrow.p_setPosition( m_content.p_width()*.505f,m_coin.p_y() );
				m_arrow.p_visible2( true );
				// Resets the running coin count before the first transfer.
				m_countedCoins=0;
				p_startWordBonusTransfer();
			}
		}else if( Bb_Std_LangWordCross.as( C_TimerActionWordCross.class, action )!=null ){
			int id=Bb_Std_LangWordCross.as( C_TimerActionWordCross.class, action ).p_getId();
			// Id 0 is the show delay timer; when it finishes, the music returns to the master
			// music volume.
			if( id==0 ){
				Bb_AudioWordCross.g_SetMusicVolume( Bb_DirectorWordCross.g_soundManager.p_masterMusicVolume2() );
			}else if( id==1 ){
				// Each id-1 tick moves one word off the extra-word counter.
				m_extraWords-=1;
				m_countedWords+=1;
				m_extraWordsLabel.p_setText( String.valueOf( m_extraWords ),"" );
				// After five ticks the countdown stops and one coin is added with a pop. This time
				// the dialog listens, so the pop's completion can start the next block.
				if( m_countedWords>=5 ){
					p_removeAction( m_countdownTimer );
					m_countedCoins+=1;
					m_coin.p_setCoinCount( String.valueOf( m_countedCoins ) );
					m_coin.p_resizeBy2( m_coinSize*.1f/m_coin.p_width(),true,true );
					C_ScaleWordCrossAction scaleAction=new C_ScaleWordCrossAction().m_ScaleAction_new( 10.0f,500,this,23 );
					m_coin.p_addAction( scaleAction );
					m_ewStar.p_resizeBy2( m_ewStarSize/m_ewStar.p_width(),true,true );
				}
			}
		}else if( Bb_Std_LangWordCross.as( C_ScaleWordCrossAction.class, action )!=null ){
			// When the coin pop finishes, another block of five is counted if at least five words
			// remain. For example, 12 extra words give two coins and leave the label at 2.
			if( node==m_coin ) p_startWordBonusTransfer();
		}
	}

}
