/*
 * Minimal abstract collection of dots exposing size, add and array copy, with an initializer that
 * returns this.
 */
package word.wordcross;

abstract class C_ICollection18WordCross
{
	public abstract int p_Size();
	public abstract boolean p_Add17(C_DotWordCross t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection18WordCross m_ICollection_new()
	{
		return this;
	}
}
