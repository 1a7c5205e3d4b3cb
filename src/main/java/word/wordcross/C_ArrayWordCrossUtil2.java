package word.wordcross;

class C_ArrayWordCrossUtil2{
	/**
	 * True when both arrays have the same length and the same values in order.
	 */
	public static boolean m_areEqual(int[] a,int[] b){
		return java.util.Arrays.equals(a,b);
	}
}
