/*
 * Abstract list of string objects layered on C_ICollection10WordCross, adding removal by index and
 * a bounds check that reports any index below zero or at or past the current size.
 */
package word.wordcross;

abstract class C_IList10WordCross extends C_ICollection10WordCross
{
	public abstract C_StringWordCrossObject p_RemoveAt(int t_index);
	int m_modCount;
	boolean m_rangeChecking;
	public void p_RangeCheck(int t_index)
	{
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			Bb_AssertWordCross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final C_IList10WordCross m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
}
