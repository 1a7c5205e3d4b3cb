/*
 * Abstract list of 2D nodes that supplies the enumerator its collection parent declares, so
 * p_ObjectEnumerator works without subclasses writing one.
 */
package word.wordcross;

abstract class C_IList4WordCross extends C_ICollection4WordCross
{
	public abstract C_Node2dWordCross p_Get2(int t_index);
	public abstract int p_IndexOf2(C_Node2dWordCross t_v);
	public abstract void p_Insert3(int t_pos,C_Node2dWordCross t_v);
	public abstract C_Node2dWordCross p_RemoveAt(int t_pos);
	int m_modCount;
	boolean m_rangeChecking;
	public void p_RangeCheck(int t_index)
	{
		int t_size=p_Size();
		if(t_index<0 || t_index>=t_size){
			Bb_AssertWordCross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final C_IList4WordCross m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Builds a new list enumerator over this list on each call, using the create-then-initialize
	 * chaining style.
	 */
	public C_IWordCrossEnumerator p_Enumerator()
	{
		return ((new C_ListEnumeratorWordCross()).m_ListEnumerator_new(this));
	}
}
