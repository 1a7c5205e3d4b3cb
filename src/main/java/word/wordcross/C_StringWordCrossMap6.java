/*
 * Supplies String.compareTo as the base map's key comparison, giving case-sensitive ordering.
 */
package word.wordcross;

class C_StringWordCrossMap6 extends C_Map8WordCross{

	public final C_StringWordCrossMap6 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	
	@Override
	public final int p_Compare(String lhs, String rhs){
		return lhs.compareTo(rhs);
	}
}
