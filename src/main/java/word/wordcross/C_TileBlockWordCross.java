package word.wordcross;

/**
 * One main word as a row of square letter tiles, one cell high, a tenth of a cell apart. A tile
 * shows its letter once the word is solved or that letter has been revealed.
 */
class C_TileBlockWordCross extends C_Node2dWordCross
{
	int m_fillDelay=0;
	C_LetterTileWordCross[] m_tiles=new C_LetterTileWordCross[0];
	C_WordDataWordCross m_wordData=null;
	/**
	 * For example, 4 letters in cells of 10 give 4*10+3*1 = 43.
	 */
	public static float m_estimateWidth(float t_cellHeight,int t_letterCount)
	{
		return t_cellHeight*(float)(t_letterCount)+t_cellHeight*0.1f*(float)(t_letterCount-1);
	}
	public final C_TileBlockWordCross m_TileBlock_new(float t_cellHeight,C_WordDataWordCross t_word)
	{
		super.m_Node2d_new();
		m_wordData=t_word;
		int t_letterCount=t_word.m_word.length();
		p_setSize(m_estimateWidth(t_cellHeight,t_letterCount),t_cellHeight,true,true);
		m_tiles=new C_LetterTileWordCross[t_letterCount];
		for(int t_i=0;t_i<t_letterCount;t_i=t_i+1){
			m_tiles[t_i]=new C_LetterTileWordCross().m_LetterTile_new(t_word.m_word.substring(t_i,t_i+1),t_cellHeight,p_isLetterShown(t_i));
			m_tiles[t_i].p_setPosition((float)(t_i)*t_cellHeight*1.1f+t_cellHeight*0.5f,t_cellHeight*0.5f);
			p_addChild(m_tiles[t_i]);
		}
		return this;
	}
	public final boolean p_isLetterShown(int t_index)
	{
		return m_wordData.p_isSolved() || m_wordData.m_letterStatus[t_index]==1;
	}
	/**
	 * Brings every tile up to date. With t_animate the letters that appear pop in one after another,
	 * 100 ms apart; otherwise they show at once.
	 */
	public final void p_updateLetterVisibility(boolean t_animate)
	{
		int t_delay=0;
		m_fillDelay=0;
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(m_tiles);t_i=t_i+1){
			if(t_animate && p_isLetterShown(t_i) && !m_tiles[t_i].m_letterLabel.p_visible()){
				m_fillDelay=m_tiles[t_i].p_showLetter(true,true,t_delay);
				t_delay+=100;
			}else{
				m_tiles[t_i].p_showLetter(p_isLetterShown(t_i),false,0);
			}
		}
	}
	/**
	 * The start delay of the last letter of the latest fill, so its pop-in ends about 250 ms later.
	 */
	public final int p_getFillDelay()
	{
		return m_fillDelay;
	}
}
