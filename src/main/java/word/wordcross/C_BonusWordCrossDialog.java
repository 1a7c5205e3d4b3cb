/*
 * Shows a modal thank-you dialog that reveals a bonus coin once the dialog's scale action
 * finishes, then plays a star burst when the coin is tapped. The coin is labelled with the
 * periodic bonus amount and stays hidden until p_onActionComplete sees the dialog's own scale
 * action end while the dialog is showing. A tap on the coin starts three staggered particle
 * emitters, plays a sound and shrinks the coin with an action whose completion comes back to this
 * dialog, which then hides the coin. m_canTapCoin links the reveal to the tap, so each reveal
 * allows at most one burst.
 */
package word.wordcross;

class C_BonusWordCrossDialog extends C_ModalWordCrossDialog{
	/**
	 * Set true only when the coin is revealed and cleared on the first tap, so repeated taps
	 * during the shrink do not restart the burst.
	 */
	boolean m_canTapCoin=false;
	C_CoinCountWordCrossButton m_coin=null;
	C_EmitterWordCross[] m_starEmitters=new C_EmitterWordCross[3];
	/**
	 * Reference coin size, 7% of device height; reveal and tap pass scale factors computed as a
	 * multiple of it divided by the coin's current height.
	 */
	float m_stdCoinHeight=.0f;
	C_LabelWordCross m_text=null;
	
	
	public final C_BonusWordCrossDialog m_BonusDialog_new(float t_width,float t_height,String t_title,C_IWordCrossDialogCallback t_callback,boolean t_transparentBackground){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_transparentBackground);
		int t_i;
		p_addButton("ok",new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/btn_ok.png","",1,C_ImageWordCross.m_DefaultFlags)));
		// The label scale is 3.5% of device height divided by the font's native height, e.g. a
		// 1000 px screen and a 50 px font give 0.7.
		m_text=new C_LabelWordCross().m_Label_new(C_UITextWordCross.m_thankYou[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_smallFont,Bb_AppWordCross.g_DeviceHeight()*0.035f/Bb_UigraphicsWordCross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),.0f,"");
		m_text.p_setColor2(C_ImageManagerWordCross.m_COLOR_DLG_TEXT);
		m_text.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.3f);
		m_content.p_addChild(m_text);
		m_stdCoinHeight=Bb_AppWordCross.g_DeviceHeight()*0.07f;
		m_coin=new C_CoinCountWordCrossButton().m_CoinCountButton_new(m_stdCoinHeight);
		m_coin.p_setCoinCount(String.valueOf(C_DataWordCross.m_PERIODIC_BONUS));
		m_content.p_addChild(m_coin);
		// Kept hidden until the dialog's scale-in action completes; see p_onActionComplete.
		m_coin.p_visible2(false);
		t_i=0;
		// The array holds three emitters, each configured the same way and added under the content
		// node before its particles are cached.
		while(t_i<Bb_Std_LangWordCross.length(m_starEmitters)){
			m_starEmitters[t_i]=new C_EmitterWordCross().m_Emitter_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/star_particle.png","",1,C_ImageWordCross.m_DefaultFlags),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(Bb_AppWordCross.g_DeviceHeight()*0.03f,0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			// A high rate with m_maxEmittedParticles of 20 gives a short burst; p_receiveInput
			// resets the emitted count so each tap can burst again.
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(Bb_AppWordCross.g_DeviceHeight()*0.3f,Bb_AppWordCross.g_DeviceHeight()*0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-Bb_AppWordCross.g_DeviceHeight()*0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			m_content.p_addChild(m_starEmitters[t_i]);
			m_starEmitters[t_i].p_cacheParticles(15);
			t_i+=1;
		}
		return this;
	}
	public final C_BonusWordCrossDialog m_BonusDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_show(boolean t_flag){
		super.p_show(t_flag);
		// The coin is hidden on show as well as on hide, because only the completed scale action
		// may reveal it.
		m_coin.p_visible2(false);
		if(!t_flag){
			// Pending coin actions are dropped on hide, so a shrink in progress cannot later call
			// back and run against a closed dialog.
			m_coin.p_removeAllActions();
		}
	}
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_target){
		int t_index;
		super.p_onActionComplete(t_action,t_target);
		// Only the dialog's own scale action, finishing while the dialog is showing, reveals the
		// coin and arms the tap.
		if(t_action==(m_scaleAction) && m_showIsOn){
			m_coin.p_resizeBy2(m_stdCoinHeight*0.1f/m_coin.p_height(),true,true);
			// The coin sits centred horizontally, three quarters of a standard coin height below
			// the thank-you text.
			m_coin.p_setPosition(m_content.p_width()*0.5f,m_text.p_bottom()+m_stdCoinHeight*0.75f);
			m_coin.p_visible2(true);
			// No callback is passed, so this grow action's completion never reaches this method.
			m_coin.p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(10.0f,500,null,23));
			m_canTapCoin=true;
			t_index=0;
			while(t_index<Bb_Std_LangWordCross.length(m_starEmitters)){
				// Emitters are moved onto the coin now, because its position is only final after
				// the reveal.
				m_starEmitters[t_index].p_setPosition(m_coin.p_x(),m_coin.p_y());
				t_index+=1;
			}
		}else{
			if(t_target==m_coin){
				// Any other completed action targeting the coin is the shrink started by a tap,
				// which passed this dialog as callback; the coin is hidden once it ends.
				m_coin.p_visible2(false);
			}
		}
	}
	public final boolean p_receiveInput(){
		int t_i;
		if(m_canTapCoin && Bb_InputWordCross.g_TouchHit(0)!=0 && m_coin.p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
			float t_delay=.0f;
			t_i=0;
			while(t_i<Bb_Std_LangWordCross.length(m_starEmitters)){
				m_starEmitters[t_i].m_emittedParticleCount=0;
				m_starEmitters[t_i].p_setStartDelay(t_delay);
				m_starEmitters[t_i].m_emitting=true;
				// Start delays run 0, 0.25 and 0.5 seconds for the three emitters, staggering the
				// bursts.
				t_delay+=0.25f;
				t_i+=1;
			}
			m_canTapCoin=false;
			m_coin.p_resizeBy2(m_stdCoinHeight*1.5f/m_coin.p_height(),true,true);
			m_coin.p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(0.01f,1500,this,23));
			Bb_DirectorWordCross.g_soundManager.p_playSound(6,-1,1.0f);
			return true;
		}
		// Touches that miss the coin, or arrive before the reveal or after a tap, go to the base
		// dialog's handling.
		return super.p_receiveInput();
	}
}
