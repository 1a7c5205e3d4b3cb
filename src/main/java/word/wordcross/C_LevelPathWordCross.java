/*
 * Builds the scrollable level map for the current UI language. It reads x,y points from path.txt,
 * stacks enough background images to hold every level, and places one puck per level along
 * repeated copies of that path. The pucks are kept in level order, and the last unlocked one is
 * remembered so it can be animated and the scene can point its tutorial at it. Later,
 * p_processTapAt matches a tap to the first puck under it and starts that level if it is unlocked.
 */
package word.wordcross;

class C_LevelPathWordCross extends C_Node2dWordCross 
{
	C_LevelPuckWordCross m_lastUnlockedPuck=null;
	C_ArrayList16WordCross m_pucks=new C_ArrayList16WordCross().m_ArrayList_new();
	public final C_LevelPathWordCross m_LevelPath_new()
	{
		super.m_Node2d_new();
		// Path coordinates are written for a layout 737 units wide, so scaling by device width
		// maps them onto the screen.
		float t_scale=Bb_AppWordCross.g_DeviceWidth()/737.0f;
		String[] t_lines=Bb_Std_LangWordCross.split(Bb_AppWordCross.g_LoadString("path.txt"),"\n");
		C_ArrayList15WordCross t_path=new C_ArrayList15WordCross().m_ArrayList_new();
		int t_lineIdx=0;
		while(t_lineIdx<Bb_Std_LangWordCross.length(t_lines)){
			String t_p=t_lines[t_lineIdx].trim();
			t_lineIdx=t_lineIdx+1;
			if(t_p.length()==0){
				continue;
			}
			String[] t_parts=Bb_Std_LangWordCross.split(t_p,",");
			// Blank lines are skipped above, and lines that don't split into exactly two comma
			// fields are skipped here.
			if(Bb_Std_LangWordCross.length(t_parts)==2){
				t_path.p_Add14(new C_PointWordCross().m_Point_new2(Float.parseFloat(t_parts[0].trim())*t_scale,Float.parseFloat(t_parts[1].trim())*t_scale));
			}
		}
		// Ceiling division gives the number of path copies needed for all levels: 25 levels on a
		// 10-point path gives 2, plus 1 for the remainder, so 3 copies.
		int t_copies=C_DataWordCross.m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId]/t_path.p_Size();
		if(C_DataWordCross.m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId] % t_path.p_Size()!=0){
			t_copies+=1;
		}
		// Each path copy uses two backgrounds, chosen by t_i%2+1 so the two images alternate.
		C_SpriteWordCross[] t_backgrounds=new C_SpriteWordCross[t_copies*2];
		float t_bgHeight=0.0f;
		int t_i=0;
		while(t_i<Bb_Std_LangWordCross.length(t_backgrounds)){
			int t_bgIdx=t_i;
			t_backgrounds[t_i]=new C_SpriteWordCross().m_Sprite_new(Bb_GraphicsWordCross.g_LoadImage(Bb_UtilitiesWordCross.g_formatString("images/bg_levels_0%1.png",new String[]{String.valueOf(t_i%2+1)}),1,C_ImageWordCross.m_DefaultFlags));
			t_backgrounds[t_bgIdx].p_setAnchorPoint(0.0f,0.0f);
			// Each background is placed at the node's current height, and setSize then grows the
			// node to that background's bottom, so the images stack downward.
			t_backgrounds[t_bgIdx].p_setPosition(0.0f,p_height());
			p_addChild(t_backgrounds[t_bgIdx]);
			p_setSize(t_backgrounds[t_bgIdx].p_width(),t_backgrounds[t_bgIdx].p_bottom(),false,false);
			// After the second image the node's height is the height of one path copy, which is
			// used below to offset each copy.
			if(t_i==1){
				t_bgHeight=p_height();
			}
			t_i=t_i+1;
		}
		float t_scale2=Bb_AppWordCross.g_DeviceWidth()/p_width();
		p_resizeBy2(t_scale2,true,true);
		t_bgHeight*=t_scale2;
		float t_puckSize=t_scale*0.5f;
		C_BitmapFontWordCross t_font=C_BitmapFontWordCross.m_Load("fonts/berlin/berlin_40_blue_stroke.txt",false);
		int t_j=0;
		while(t_j<C_DataWordCross.m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId]){
			int t_level=t_j;
			// The level index selects a copy and a point: with a 10-point path, level 23 uses copy
			// 2 and point 3.
			int t_copyIdx=t_level/t_path.p_Size();
			boolean t_isLocked=C_DataWordCross.m_getLevelStatus2(t_level)==0;
			boolean t_isComplete=false;
			if(!t_isLocked){
				// A level counts as complete once its done count reaches 10.
				t_isComplete=C_DataWordCross.m_getDoneCount(t_level)>=10;
			}
			C_Node2dWordCross t_puck=new C_LevelPuckWordCross().m_LevelPuck_new(t_puckSize,t_level,t_font,t_isLocked,t_isComplete);
			C_PointWordCross t_point=t_path.p_Get2(t_level%t_path.p_Size());
			// Copies go bottom-up: with 3 copies, copy 0 is shifted down by 2 background heights
			// and copy 2 by none, so level 1 sits at the bottom of the map.
			t_puck.p_setPosition(t_point.m_x,t_point.m_y+(float)(t_copies-t_copyIdx-1)*t_bgHeight);
			// The second argument falls as the level index rises.
			p_addChild2(t_puck,C_DataWordCross.m_LEVEL_COUNT[Bb_DirectorWordCross.g_uiLanguageId]-t_level);
			// Pucks are added in level order, so an index into m_pucks is also the level index,
			// which p_processTapAt relies on.
			m_pucks.p_Add15((C_LevelPuckWordCross)(t_puck));
			if(!t_isLocked){
				m_lastUnlockedPuck=(C_LevelPuckWordCross)(t_puck);
			}
			t_j=t_j+1;
		}
		// At least one level must be unlocked, or m_lastUnlockedPuck is still null here.
		m_lastUnlockedPuck.p_animate2();
		return this;
	}
	/**
	 * The first puck hit by the tap ends the search, whether or not it is locked. An unlocked hit
	 * saves tut_levels_done, which stops the level scene from creating its tutorial again.
	 */
	public final void p_processTapAt(float t_x,float t_y){
		int t_i=0;
		while(t_i<m_pucks.p_Size()){
			int t_level=t_i;
			C_LevelPuckWordCross t_puck=m_pucks.p_Get2(t_level);
			t_i=t_i+1;
			if(!t_puck.p_respondsToTouchAt(t_x,t_y)){
				continue;
			}
			if(!t_puck.m_isLocked){
				Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				Bb_DirectorWordCross.g_sharedPreferences.p_AddPrim("tut_levels_done",true);
				Bb_DirectorWordCross.g_sharedPreferences.p_commit();
				C_PuzzleWordCrossScene.m_startPlayingAtLevel(t_level,t_puck.m_isComplete);
			}
			return;
		}
	}
}
