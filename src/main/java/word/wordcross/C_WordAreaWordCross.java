/*
 * Lays out one tile block for each main word of a puzzle inside a word container and keeps a
 * counter for extra words beneath it. m_WordArea_new sizes the area, the container (height minus
 * the counter area) and the counter. p_initWith3 needs both of those and must run after
 * m_WordArea_new, because m_WordArea_new2 leaves them null. p_initWith3 picks the column count
 * that gives the tallest tiles, fills whole columns, and puts leftover words in a centred extra
 * row. The later callbacks find a word's tile by its index in m_mainWords, so m_tileBlocks must
 * keep that list's order.
 */
package word.wordcross;

class C_WordAreaWordCross extends C_Node2dWordCross
{
	/**
	 * Entry i is the tile for m_puzzleData.m_mainWords entry i.
	 */
	C_TileBlockWordCross[] m_tileBlocks;
	C_PuzzleWordCrossData m_puzzleData;
	C_ExtraWordCounter m_extraWordCounter;
	C_Node2dWordCross m_wordContainer;
	public C_WordAreaWordCross()
	{
		m_extraWordCounter = null;
		m_puzzleData = null;
		m_tileBlocks = new C_TileBlockWordCross[0];
		m_wordContainer = null;
	}
	public final C_WordAreaWordCross m_WordArea_new( float t_width,float t_height,float t_counterAreaHeight ){
		super.m_Node2d_new();
		p_setSize( t_width,t_height,true,true );
		m_wordContainer=new C_Node2dWordCross().m_Node2d_new();
		m_wordContainer.p_setSize( p_width(),p_height()-t_counterAreaHeight,true,true );
		m_wordContainer.p_setAnchorPoint( .5f,0.0f );
		m_wordContainer.p_setPosition( p_width()*0.5f,0.0f );
		p_addChild( m_wordContainer );
		m_extraWordCounter=new C_ExtraWordCounter().m_ExtraWordCounter_new( t_counterAreaHeight*0.5f );
		m_extraWordCounter.p_setPosition( p_width()*0.5f,m_wordContainer.p_bottom()+m_extraWordCounter.p_height()*0.35f );
		p_addChild( m_extraWordCounter );
		// Stays hidden until an extra word is solved or p_showExtraWordCounter shows it.
		m_extraWordCounter.p_visible2( false );
		return this;
	}
	public final C_WordAreaWordCross m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3( C_PuzzleWordCrossData t_puzzleData ){
		m_puzzleData=t_puzzleData;
		// Removes the tiles and extra row of any previous puzzle, so the method can be called
		// again for a new one.
		m_wordContainer.p_removeAllChildren();
		m_tileBlocks=new C_TileBlockWordCross[m_puzzleData.m_mainWords.p_Size()];
		float t_spacing=m_wordContainer.p_height()*0.02f;
		float t_verticalMargin=m_wordContainer.p_height()*0.1f;
		// Uses 95% of the width, or 90% when the area is wide (width/height above 0.7).
		float t_availableWidth=p_width()*0.95f;
		if( p_width()/p_height()>0.7f ){
			t_availableWidth=p_width()*0.9f;
		}
		float[] t_bestColumnWidths=Bb_Std_LangWordCross.emptyFloatArray;
		float t_bestCellHeight=0.0f;
		// Tile height is capped at 5% of the device height.
		float t_maxCellHeight=Bb_AppWordCross.g_DeviceHeight()*0.05f;
		int t_bestColumns=0;
		int t_bestRows=0;
		int t_columns=0;
		int t_rows=0;
		// Try increasing column counts and keep the layout with the largest tile height
		while(true){
			t_columns+=1;
			// Rounds the row count up, e.g. 7 words in 2 columns gives (6/2)+1 = 4 rows.
			t_rows=(Bb_Std_LangWordCross.length(m_tileBlocks)-1)/t_columns+1;
			float t_availableHeight=m_wordContainer.p_height()-t_verticalMargin*2.0f;
			// Free height minus the gaps between rows, split across the rows and clamped to 0 to
			// 20% of the container height.
			float t_cellHeight=Bb_MathWordCross.g_Clamp2((t_availableHeight-(float)(t_rows-1)*t_spacing)/(float)(t_rows),0.0f,m_wordContainer.p_height()*0.2f);
			if(t_cellHeight>t_maxCellHeight){
				t_cellHeight=t_maxCellHeight;
			}
			float t_spacingH=t_cellHeight*0.75f;
			// Starting at minus one gap means n tiles add n widths but only n-1 gaps.
			float t_requiredWidth=-t_spacingH;
			// Each full column takes count/columns words, rounded down, and the rest go to a
			// leftover row. For 7 words in 2 columns that is 3 per column and 1 leftover.
			int t_wordsInColumn=Bb_Std_LangWordCross.length(m_tileBlocks)/t_columns;
			float[] t_columnWidths=new float[t_columns];
			float t_totalWidth=t_requiredWidth;
			int t_wordIndex=0;
			for(int t_columnIndex=0;t_columnIndex<t_columns;t_columnIndex=t_columnIndex+1){
				for(int t_wordIndexInColumn=0;t_wordIndexInColumn<t_wordsInColumn;t_wordIndexInColumn=t_wordIndexInColumn+1){
					// A column is as wide as its widest estimated tile.
					float t_tileWidth=C_TileBlockWordCross.m_estimateWidth(t_cellHeight,m_puzzleData.m_mainWords.p_Get2(t_wordIndex).m_word.length());
					if(t_tileWidth>t_columnWidths[t_columnIndex]){
						t_columnWidths[t_columnIndex]=t_tileWidth;
					}
					t_wordIndex+=1;
				}
				t_totalWidth+=t_columnWidths[t_columnIndex]+t_spacingH;
			}
			// Words that did not fit into full columns are summed as a single row, and the layout
			// width is the wider of that row and the columns.
			while(t_wordIndex<Bb_Std_LangWordCross.length(m_tileBlocks)){
				t_requiredWidth+=C_TileBlockWordCross.m_estimateWidth(t_cellHeight,m_puzzleData.m_mainWords.p_Get2(t_wordIndex).m_word.length())+t_spacingH;
				t_wordIndex+=1;
			}
			t_requiredWidth=Bb_MathWordCross.g_Max2(t_totalWidth,t_requiredWidth);
			float t_scale=1.0f;
			// Shrinks tiles to fit the width, e.g. a required width of 500 against 400 available
			// gives a scale of 0.8.
			if(t_requiredWidth>t_availableWidth){
				t_scale=t_availableWidth/t_requiredWidth;
				t_cellHeight*=t_scale;
			}
			// The test is strictly greater, so on a tie the smaller column count wins. Column
			// widths are scaled only for a layout that is kept.
			if(t_cellHeight>t_bestCellHeight){
				for(int t_columnIndex2=0;t_columnIndex2<t_columns;t_columnIndex2=t_columnIndex2+1){
					t_columnWidths[t_columnIndex2]*=t_scale;
				}
				t_bestColumnWidths=t_columnWidths;
				t_bestColumns=t_columns;
				t_bestCellHeight=t_cellHeight;
				t_bestRows=t_rows;
			}
			// With fewer than 6 words only one column is tried; otherwise 1 to 4 columns are
			// tried.
			if(!(t_columns<4 && Bb_Std_LangWordCross.length(m_tileBlocks)>=6)){
				break;
			}
		}
		// t_bestRows includes the leftover row, so this vertical centring covers it too.
		float t_startY=(m_wordContainer.p_height()-(float)(t_bestRows)*t_bestCellHeight-(float)(t_bestRows-1)*t_spacing)*0.5f;
		float t_spacingH2=t_bestCellHeight*0.75f;
		int t_wordsInColumn2=Bb_Std_LangWordCross.length(m_tileBlocks)/t_bestColumns;
		float t_columnsX=0.0f;
		int t_blockIndex=0;
		float t_lastTileY=0.0f;
		for(int t_columnIndex=0;t_columnIndex<t_bestColumns;t_columnIndex=t_columnIndex+1){
			// Tiles are anchored at their horizontal centre, so x is the middle of the column.
			float t_x=t_columnsX+t_bestColumnWidths[t_columnIndex]*0.5f;
			for(int t_rowIndex=0;t_rowIndex<t_wordsInColumn2;t_rowIndex=t_rowIndex+1){
				m_tileBlocks[t_blockIndex]=new C_TileBlockWordCross().m_TileBlock_new(t_bestCellHeight,m_puzzleData.m_mainWords.p_Get2(t_blockIndex));
				m_wordContainer.p_addChild(m_tileBlocks[t_blockIndex]);
				m_tileBlocks[t_blockIndex].p_setAnchorPoint(0.5f,0.0f);
				float t_y=t_startY+(float)(t_rowIndex)*(t_bestCellHeight+t_spacing);
				m_tileBlocks[t_blockIndex].p_setPosition(t_x,t_y);
				t_blockIndex+=1;
				t_lastTileY=t_y;
			}
			// Widens the container to the right edge of each placed column. After the loop its
			// width is the total width of the columns, which centres the extra row below.
			m_wordContainer.p_setSize(t_x+t_bestColumnWidths[t_columnIndex]*0.5f,m_wordContainer.p_height(),false,false);
			t_columnsX=t_x+t_bestColumnWidths[t_columnIndex]*0.5f+t_spacingH2;
		}
		// Leftover words are laid left to right in their own node, whose width grows to the last
		// tile's right edge.
		C_Node2dWordCross t_extraRow=new C_Node2dWordCross().m_Node2d_new();
		t_extraRow.p_setSize(1.0f,t_bestCellHeight,true,true);
		float t_tileX=0.0f;
		float t_tileY=0.0f;
		while(t_blockIndex<Bb_Std_LangWordCross.length(m_tileBlocks)){
			m_tileBlocks[t_blockIndex]=new C_TileBlockWordCross().m_TileBlock_new(t_bestCellHeight,m_puzzleData.m_mainWords.p_Get2(t_blockIndex));
			t_extraRow.p_addChild(m_tileBlocks[t_blockIndex]);
			m_tileBlocks[t_blockIndex].p_setAnchorPoint(0.0f,0.0f);
			m_tileBlocks[t_blockIndex].p_setPosition(t_tileX,t_tileY);
			t_extraRow.p_setSize(m_tileBlocks[t_blockIndex].p_right(),t_extraRow.p_height(),false,false);
			t_tileX+=m_tileBlocks[t_blockIndex].p_width()+t_spacingH2;
			t_blockIndex+=1;
		}
		t_extraRow.p_setAnchorPoint(0.5f,0.0f);
		// Centred under the columns, one row below the last column tile.
		t_extraRow.p_setPosition(m_wordContainer.p_width()*0.5f,t_lastTileY+t_bestCellHeight+t_spacing);
		m_wordContainer.p_addChild(t_extraRow);
		m_extraWordCounter.p_setCount(C_DataWordCross.m_getHiddenWordCount());
	}
	public final C_WordDataWordCross p_revealLetter2(){
		// Prefers a word that already has revealed letters and otherwise picks a random unsolved
		// one. If neither exists it returns null, with no reveal and no sound.
		C_WordDataWordCross t_wordData=m_puzzleData.p_getWordWithRevealedLetters();
		if(t_wordData==null){
			t_wordData=m_puzzleData.p_getRandomUnsolvedWord();
		}
		if(t_wordData!=null){
			t_wordData.p_revealNextLetter();
			m_tileBlocks[m_puzzleData.m_mainWords.p_IndexOf3(t_wordData)].p_updateLetterVisibility(false);
			Bb_DirectorWordCross.g_soundManager.p_playSound(Bb_WordCross.g_SOUND_FOR_HINT,-1,1.0f);
		}
		return t_wordData;
	}
	public final void p_onWrongWord(){
	}
	public final void p_onWordSolved( C_WordDataWordCross t_word ){
		// A word that is not a main word but is in m_wordList updates and shows the counter; a
		// word in neither list is ignored.
		int t_mainWordsIndex=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(t_mainWordsIndex>=0){
			m_tileBlocks[t_mainWordsIndex].p_updateLetterVisibility(true);
		}else{
			if(m_puzzleData.m_wordList.p_IndexOf3(t_word)>=0){
				m_extraWordCounter.p_setCount(C_DataWordCross.m_getHiddenWordCount());
				m_extraWordCounter.p_show(true);
			}
		}
	}
	public final int p_getFinalWordDelayMs( C_WordDataWordCross t_word ){
		// Adds 250 ms to the tile's fill delay. The word must be in m_mainWords for its index to
		// name a tile.
		return m_tileBlocks[m_puzzleData.m_mainWords.p_IndexOf3(t_word)].p_getFillDelay()+250;
	}
	public final void p_showExtraWordCounter( boolean t_show ){
		m_extraWordCounter.p_show(t_show);
	}
}
