/*
 * Supplies String.compareTo as the base map's key comparison, giving case-sensitive ordering.
 */
package word.wordcross;

class C_StringWordCrossMap extends C_MapWordCross{

	public final C_StringWordCrossMap m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	
	@Override
	public final int p_Compare(String lhs, String rhs){
		return lhs.compareTo(rhs);
	}
}
