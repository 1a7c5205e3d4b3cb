/*
 * Abstract collection of 2D nodes that also stores a comparator; subclasses implement storage,
 * removal, sorting and the enumerator.
 */
package word.wordcross;

abstract class C_ICollection4WordCross
{
	/**
	 * Set by p_Comparator2 and returned by p_Comparator as is, so it stays null until a comparator
	 * is set.
	 */
	C_IComparatorWordCross m_comparator;
	public final C_IComparatorWordCross p_Comparator()
	{
		return m_comparator;
	}
	public final void p_Comparator2(C_IComparatorWordCross t_c)
	{
		m_comparator = t_c;
	}
	public abstract int p_Size();
	public abstract boolean p_Add5(C_Node2dWordCross t_element);
	public abstract void p_Clear();
	public abstract boolean p_Contains8(C_Node2dWordCross t_element);
	public abstract C_IWordCrossEnumerator p_Enumerator();
	public abstract boolean p_Remove3(C_Node2dWordCross t_element);
	/**
	 * Delegates to the abstract p_Enumerator, so iteration uses whatever enumerator the subclass
	 * returns.
	 */
	public final C_IWordCrossEnumerator p_ObjectEnumerator()
	{
		return p_Enumerator();
	}
	/**
	 * Takes its comparator as an argument, so sorting does not read the stored m_comparator here.
	 */
	public abstract void p_Sort(boolean t_ascending, C_IComparatorWordCross t_comparator);
	public abstract Object[] p_ToArray();
	public final C_ICollection4WordCross m_ICollection_new()
	{
		return this;
	}
}
