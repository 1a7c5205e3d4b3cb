/*
 * Abstract list of user-input receivers adding indexed get, index lookup, insertion at a position,
 * removal by index and last-element access on top of the receiver collection.
 */
package word.wordcross;

abstract class C_IList2WordCross extends C_ICollection2WordCross
{
	public abstract C_IUserInputWordCrossReceiver p_Get2(int t_index);
	public abstract int p_IndexOf(C_IUserInputWordCrossReceiver t_value);
	public abstract void p_Insert2(int t_index,C_IUserInputWordCrossReceiver t_value);
	public abstract C_IUserInputWordCrossReceiver p_RemoveAt(int t_index);
	public abstract C_IUserInputWordCrossReceiver p_GetLast();
	int m_modCount;
	boolean m_rangeChecking;
	/**
	 * The upper bound excludes size itself, so with 4 items only 0 to 3 pass and 4 is reported.
	 */
	public void p_RangeCheck(int t_index)
	{
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			Bb_AssertWordCross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final C_IList2WordCross m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
}
