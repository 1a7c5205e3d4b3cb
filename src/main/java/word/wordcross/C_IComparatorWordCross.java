/*
 * Abstract comparator reducing two objects to an int result; the initializer returns this for
 * chaining.
 */
package word.wordcross;

abstract class C_IComparatorWordCross
{
	public abstract int p_Compare3(Object t_ob1,Object t_ob2);
	public final C_IComparatorWordCross m_IComparator_new()
	{
		return this;
	}
}
