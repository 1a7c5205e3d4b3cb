/*
 * Abstract list of keyboard tiles adding indexed get and removal, plus access to and removal of
 * the last element, on top of the tile collection operations.
 */
package word.wordcross;

abstract class C_IList14WordCross extends C_ICollection14WordCross
{
	public abstract C_KeyboardTileWordCross p_Get2(int t_index);
	public abstract C_KeyboardTileWordCross p_RemoveAt(int t_index);
	public abstract C_KeyboardTileWordCross p_GetLast();
	public abstract C_KeyboardTileWordCross p_RemoveLast();
	int m_modCount;
	boolean m_rangeChecking;
	/**
	 * An empty list rejects every index, since size 0 leaves no value satisfying 0<=index<0.
	 */
	public void p_RangeCheck(int t_index)
	{
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			Bb_AssertWordCross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final C_IList14WordCross m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
}
