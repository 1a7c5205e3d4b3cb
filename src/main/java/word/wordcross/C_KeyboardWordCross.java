/*
 * A circular letter keyboard for a word puzzle: letters sit evenly on a ring, and touch input
 * links tiles with rays to spell a word in the order the tiles are picked. p_initWith4 lays out
 * the tiles and measures the gaps that later widen touch hit areas. p_receiveInput runs the press,
 * drag and release states and reports the partial word, and on release the final word, to the
 * puzzle scene. m_usedTiles is the shared, ordered selection that p_getText reads. p_shuffle swaps
 * letters and locks input until its timer action reaches p_onActionComplete.
 */
package word.wordcross;

class C_KeyboardWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback, C_IUserInputWordCrossReceiver{
	C_IPuzzleSceneWordCross m_puzzleScene=null;
	/**
	 * Pulls ray ends in from tile centres when a ray is anchored to a tile; a free end that
	 * follows the finger uses 0 instead.
	 */
	float m_rayOffset=.0f;
	/**
	 * Centre distance between the first two tiles minus one tile width; 40% of it widens the hit
	 * radius on a fresh press.
	 */
	float m_neighboursGap=.0f;
	C_Node2dWordCross m_rayLayer=null;
	/**
	 * Picked tiles in pick order, so list order is letter order in the entered word.
	 */
	C_ArrayList14WordCross m_usedTiles=new C_ArrayList14WordCross().m_ArrayList_new();
	C_ArrayList14WordCross m_tiles=new C_ArrayList14WordCross().m_ArrayList_new();
	C_ArrayList17WordCross m_rays=new C_ArrayList17WordCross().m_ArrayList_new();
	C_RayWordCross m_currentRay=null;
	/**
	 * Extra hit radius while dragging, derived from the first three tiles so that sweeping past a
	 * tile is less likely to catch it.
	 */
	float m_flybyGap=.0f;
	C_TutorialLayerWordCross m_tutorial=null;
	/**
	 * True while a shuffle animation runs; input then cancels any selection and shuffle is
	 * ignored.
	 */
	boolean m_isLocked=false;
	public final C_KeyboardWordCross m_Keyboard_new(float t_size,C_IPuzzleSceneWordCross t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_size,t_size,true,true);
		// For example, height 400 gives 400*0.25*0.6 = 60.
		m_rayOffset=p_height()*0.25f*0.600000f;
		m_rayLayer=new C_Node2dWordCross().m_Node2d_new();
		m_rayLayer.p_setSize(t_size,t_size,true,true);
		m_rayLayer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_rayLayer);
		// The tutorial exists only until the preference flag is set; every later tutorial call
		// checks for null.
		if(!Bb_DirectorWordCross.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			m_tutorial=new C_TutorialLayerWordCross().m_TutorialLayer_new(p_width(),p_height());
			m_tutorial.p_setAnchorPoint(.0f,.0f);
			p_addChild2(m_tutorial,1);
		}
		return this;
	}
	public final C_KeyboardWordCross m_Keyboard_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Reuses existing tiles, places each letter at a random slot, then records both gap values
	 * from the first tiles placed.
	 */
	public final void p_initWith4(String t_letters){
		C_StringWordCrossArrayList t_lettersList=(new C_StringWordCrossArrayList()).m_StringArrayList_new();
		int t_i=0;
		int t_from=0;
		while(t_i<t_letters.length()){
			t_from=t_i;
			t_i+=1;
			t_lettersList.p_AddString(Bb_Std_LangWordCross.slice(t_letters,t_from,t_i));
		}
		// An even count gets a half-step offset. For example, 4 letters use step 90 and start at
		// 45, giving 45, 135, 225 and 315 degrees. 5 letters use step 72 and start at 0.
		float t_step=360.0f/(float)(t_letters.length());
		float t_firstStep=t_step;
		if(t_letters.length()%2==0){
			t_firstStep=t_step*0.500000f;
		}else{
			t_firstStep=.0f;
		}
		// Tiles grow as the letter count drops below 7: 7 letters give 0.25 of the height, and 5
		// give 0.25*1.15 = 0.2875.
		float t_tileRatio=0.250000f*(1.0f+0.075000f*(float)(7-t_letters.length()));
		// Keeps tiles inside the square. With height 400 and ratio 0.25 the radius is 150, so a
		// 100-wide tile reaches exactly 200 from the centre.
		float t_radius=p_height()*(0.500000f-0.500000f*t_tileRatio);
		float t_angle=t_firstStep;
		C_ArrayList14WordCross t_processedTiles=new C_ArrayList14WordCross().m_ArrayList_new();
		for(t_i=0;t_i<t_letters.length();t_i=t_i+1){
			C_KeyboardTileWordCross t_tile=null;
			// New tiles are created only when this word has more letters than the previous layout.
			if(t_i<m_tiles.p_Size()){
				t_tile=m_tiles.p_Get2(t_i);
			}else{
				t_tile=new C_KeyboardTileWordCross().m_KeyboardTile_new();
				p_addChild(t_tile);
				m_tiles.p_Add13(t_tile);
			}
			// Scales by target size over current size, so repeated layouts converge on the same
			// tile height.
			t_tile.p_resizeBy2(p_height()*t_tileRatio/t_tile.p_height(),true,true);
			// Removing the chosen string keeps each letter used exactly once.
			String t_letter=t_lettersList.p_RemoveAt((int)(Bb_RandomWordCross.g_Rnd3((float)(t_lettersList.p_Size())))).p_ToString();
			t_tile.p_letter(t_letter);
			// Sine is subtracted from the centre y, so the angle grows in the opposite direction
			// to y.
			t_tile.p_setPosition(p_width()*0.500000f+(float)(Math.cos(Bb_Std_LangWordCross.D2R*t_angle))*t_radius,p_height()*0.500000f-(float)(Math.sin(Bb_Std_LangWordCross.D2R*t_angle))*t_radius);
			// Runs on the second tile only. With fewer than 2 letters, m_neighboursGap keeps its
			// earlier value.
			if(t_processedTiles.p_Size()==1){
				C_KeyboardTileWordCross t_neighbour=t_processedTiles.p_Get2(0);
				m_neighboursGap=Bb_UtilitiesWordCross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_neighbour.p_x(),t_neighbour.p_y())-t_tile.p_width();
			}else{
				// On the third tile, the middle tile, its two neighbours and the chord between
				// them form an isosceles triangle. Its height, less one tile width and clamped at
				// 0, becomes m_flybyGap.
				if(t_processedTiles.p_Size()==2){
					C_KeyboardTileWordCross t_middle=t_processedTiles.p_Get2(1);
					C_KeyboardTileWordCross t_start=t_processedTiles.p_Get2(0);
					float t_halfChord=Bb_UtilitiesWordCross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_start.p_x(),t_start.p_y())*0.500000f;
					float t_sideSize=Bb_UtilitiesWordCross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_middle.p_x(),t_middle.p_y());
					m_flybyGap=(float)(Math.sqrt((double)(t_sideSize*t_sideSize-t_halfChord*t_halfChord)))-t_tile.p_width();
					if(m_flybyGap<.0f){
						m_flybyGap=.0f;
					}
				}
			}
			t_processedTiles.p_Add13(t_tile);
			t_angle+=t_step;
		}
		// Drops tiles left over from a longer previous word.
		while(m_tiles.p_Size()>t_letters.length()){
			p_removeChild(m_tiles.p_RemoveLast());
		}
		m_usedTiles.p_Clear();
	}
	/**
	 * Maps each question letter to the first tile with that letter that is not already taken, so
	 * repeated letters land on distinct tiles. Letters with no matching tile are skipped.
	 */
	public final void p_showTutorial(String t_question){
		if(m_tutorial!=null){
			C_ArrayList15WordCross t_positions=new C_ArrayList15WordCross().m_ArrayList_new();
			C_ArrayList14WordCross t_processedTiles=new C_ArrayList14WordCross().m_ArrayList_new();
			for(int t_i=0;t_i<t_question.length();t_i=t_i+1){
				for(int t_j=0;t_j<m_tiles.p_Size();t_j=t_j+1){
					C_KeyboardTileWordCross t_tile=m_tiles.p_Get2(t_j);
					if(!t_processedTiles.p_Contains9(t_tile) && t_tile.p_letter2().compareTo(Bb_Std_LangWordCross.slice(t_question,t_i,t_i+1))==0){
						t_processedTiles.p_Add13(t_tile);
						t_positions.p_Add14(new C_PointWordCross().m_Point_new2(t_tile.p_x(),t_tile.p_y()));
						break;
					}
				}
			}
			m_tutorial.p_doDrag(t_positions,true,true);
		}
	}
	public final void p_markTileAsUsed(C_KeyboardTileWordCross t_tile,boolean t_isUsed){
		if(t_isUsed){
			// Background 0 marks a picked tile and 3 an unpicked one. The contains check keeps a
			// tile from entering the list twice.
			t_tile.p_setBg(0);
			if(!m_usedTiles.p_Contains9(t_tile)){
				m_usedTiles.p_Add13(t_tile);
			}
		}else{
			t_tile.p_setBg(3);
			m_usedTiles.p_Remove6(t_tile);
		}
	}
	public final void p_resetRays(){
		for(int t_i=0;t_i<m_rays.p_Size();t_i=t_i+1){
			C_RayWordCross t_ray=m_rays.p_Get2(t_i);
			t_ray.p_reset();
		}
		// Each pass removes the last tile, so the loop ends once the list is empty.
		while(m_usedTiles.p_Size()>0){
			p_markTileAsUsed(m_usedTiles.p_GetLast(),false);
		}
		m_currentRay=null;
	}
	/**
	 * Returns the first unpicked tile, in tile order, whose centre lies within height*0.125 plus
	 * the boost of the touch point. That base radius is half of a tile sized at ratio 0.25.
	 */
	public final C_KeyboardTileWordCross p_getUnusedTileAt(float t_x,float t_y,float t_boost){
		C_PointWordCross t_p=p_toLocal(t_x,t_y);
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			C_KeyboardTileWordCross t_tile=m_tiles.p_Get2(t_i);
			if(!m_usedTiles.p_Contains9(t_tile)){
				if(Bb_UtilitiesWordCross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_p.m_x,t_p.m_y)<p_height()*0.250000f*0.500000f+t_boost){
					return t_tile;
				}
			}
		}
		return null;
	}
	/**
	 * Rays form a pool: it returns the ray after the current one, or the first when there is none,
	 * and creates a new ray only at the end of the pool.
	 */
	public final C_RayWordCross p_getNextRay(){
		C_RayWordCross t_newRay=null;
		if((m_currentRay)!=null){
			int t_currentIndex=m_rays.p_IndexOf4(m_currentRay);
			if(t_currentIndex!=m_rays.p_Size()-1){
				return m_rays.p_Get2(t_currentIndex+1);
			}else{
				t_newRay=new C_RayWordCross().m_Ray_new(m_rayLayer,p_height()*0.040000f,p_height()*0.050000f);
				m_rays.p_Add16(t_newRay);
				return t_newRay;
			}
		}else{
			if(m_rays.p_Size()!=0){
				return m_rays.p_Get2(0);
			}else{
				t_newRay=new C_RayWordCross().m_Ray_new(m_rayLayer,p_height()*0.040000f,p_height()*0.050000f);
				m_rays.p_Add16(t_newRay);
				return t_newRay;
			}
		}
	}
	public final String p_getText(){
		String t_r="";
		for(int t_i=0;t_i<m_usedTiles.p_Size();t_i=t_i+1){
			t_r+=m_usedTiles.p_Get2(t_i).p_letter2();
		}
		return t_r;
	}
	@Override
	public final boolean p_receiveInput(){
		// While locked, an active selection is cleared once. Later calls find m_currentRay null
		// and return false at once.
		if(m_isLocked){
			if(m_currentRay==null){
				return false;
			}
			p_resetRays();
			return false;
		}
		// New press. A press inside the keyboard is consumed even when it misses every tile.
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			if(!p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0))){
				return false;
			}
			C_KeyboardTileWordCross t_unusedTile=p_getUnusedTileAt(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0),m_neighboursGap*0.400000f);
			if(t_unusedTile!=null){
				if(m_tutorial!=null){
					m_tutorial.p_hideHand();
				}
				m_currentRay=p_getNextRay();
				m_currentRay.p_setStartPoint(t_unusedTile.p_x(),t_unusedTile.p_y(),m_rayOffset);
				p_markTileAsUsed(t_unusedTile,true);
				m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
				// Pitch follows the letter's position in the word: the first letter uses note 0.
				Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_KEYBOARD_TILE,-1,Bb_DirectorWordCross.g_soundManager.p_getRateForNote(m_usedTiles.p_Size()-1));
			}
			return true;
		}
		if(Bb_InputWordCross.g_TouchDown(0)!=0){
			if(m_currentRay==null){
				return false;
			}
			// Extends only while some tiles are still unpicked.
			if(p_containsPoint(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0)) && m_usedTiles.p_Size()<m_tiles.p_Size()){
				C_KeyboardTileWordCross t_unusedTile2=p_getUnusedTileAt(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0),m_flybyGap);
				if(t_unusedTile2!=null){
					// Closes the current ray on the new tile, then opens the next ray from that
					// same tile, so the rays form a chain.
					m_currentRay.p_setEndPoint(t_unusedTile2.p_x(),t_unusedTile2.p_y(),m_rayOffset);
					p_markTileAsUsed(t_unusedTile2,true);
					m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
					m_currentRay=p_getNextRay();
					m_currentRay.p_setStartPoint(t_unusedTile2.p_x(),t_unusedTile2.p_y(),m_rayOffset);
					Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_KEYBOARD_TILE,-1,Bb_DirectorWordCross.g_soundManager.p_getRateForNote(m_usedTiles.p_Size()-1));
				}else{
					C_PointWordCross t_pos=p_toLocal(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0));
					// No tile is under the finger, so the open ray end follows the touch.
					m_currentRay.p_setEndPoint(t_pos.m_x,t_pos.m_y,.0f);
				}
			}
			return true;
		}else{
			// Release: the word is reported as final (true) before the selection is cleared.
			if(m_usedTiles.p_Size()>0){
				m_puzzleScene.p_onWordEntryUpdate(p_getText(),true);
			}else{
				return false;
			}
			p_resetRays();
			return true;
		}
	}
	public final void p_hideTutorial(){
		if(m_tutorial!=null){
			m_tutorial.p_hideHand();
		}
	}
	public final void p_shuffle(){
		if(!m_isLocked){
			// A shuffle is refused mid-selection so that picked tiles keep their letters.
			if(m_usedTiles.p_Size()>0){
				return;
			}
			if(m_tutorial!=null){
				m_tutorial.p_hideHand();
			}
			m_isLocked=true;
			C_ArrayList14WordCross t_tilesList=new C_ArrayList14WordCross().m_ArrayList_new();
			t_tilesList.p_AddAll(m_tiles);
			// Swaps the letters of random pairs. With an odd count, one tile stays out of the
			// swaps.
			while(t_tilesList.p_Size()>1){
				C_KeyboardTileWordCross t_tile1=t_tilesList.p_RemoveAt((int)(Bb_RandomWordCross.g_Rnd3((float)(t_tilesList.p_Size()))));
				C_KeyboardTileWordCross t_tile2=t_tilesList.p_RemoveAt((int)(Bb_RandomWordCross.g_Rnd3((float)(t_tilesList.p_Size()))));
				String t_lastLetter1=t_tile1.p_letter2();
				t_tile1.p_letter(t_tile2.p_letter2());
				t_tile2.p_letter(t_lastLetter1);
			}
			int t_beginTime=0;
			for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
				C_KeyboardTileWordCross t_tile3=m_tiles.p_Get2(t_i);
				t_tile3.p_animate(500,t_beginTime);
				t_beginTime+=50;
			}
			// The unlock delay is 500 + total stagger - 250. With 6 tiles the stagger is 300, so
			// the delay is 550.
			p_addAction((new C_TimerActionWordCross()).m_TimerAction_new(500+t_beginTime-50*5,0,this,false));
			Bb_DirectorWordCross.g_soundManager.p_playSound(3,-1,1.0f);
		}
	}
	@Override
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_host){
		// Only the timer action unlocks input. Other actions completing here are ignored.
		if((Bb_Std_LangWordCross.as(C_TimerActionWordCross.class,t_action))!=null){
			m_isLocked=false;
		}
	}
}
