package word.wordcross;

class C_ArrayWordCrossUtil{
	/**
	 * A rows x cols grid whose cells are all null.
	 */
	public static C_SpriteWordCross[][] m_createArray(int rows,int cols){
		return new C_SpriteWordCross[rows][cols];
	}
}
