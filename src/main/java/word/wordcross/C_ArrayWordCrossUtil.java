package word.wordcross;

class C_ArrayWordCrossUtil{
	/**
	 * A rows x cols grid whose cells are all null.
	 */
	public static C_SpriteWordCross[][] m_createArray(int rows,int cols){
		return new C_SpriteWordCross[rows][cols];
	}
	/**
	 * True when both arrays have the same length and the same values in order.
	 */
	public static boolean m_areEqual(int[] a,int[] b){
		return java.util.Arrays.equals(a,b);
	}
}
