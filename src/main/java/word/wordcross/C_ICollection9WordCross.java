/*
 * Abstract collection of word data with a stored comparator, size, add, sorting and array copy.
 */
package word.wordcross;

abstract class C_ICollection9WordCross
{
	/**
	 * Set by p_Comparator2 and read by p_Comparator; p_Sort receives its own comparator argument
	 * rather than reading this field.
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
	public abstract boolean p_Add10(C_WordDataWordCross t_element);
	public abstract void p_Sort(boolean t_ascending, C_IComparatorWordCross t_comparator);
	public abstract Object[] p_ToArray();
	public final C_ICollection9WordCross m_ICollection_new()
	{
		return this;
	}
}
