/*
 * Minimal abstract collection of points: subclasses provide size, add and array copy, and the
 * initializer returns this.
 */
package word.wordcross;

abstract class C_ICollection15WordCross
{
	public abstract int p_Size();
	public abstract boolean p_Add14(C_PointWordCross t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection15WordCross m_ICollection_new()
	{
		return this;
	}
}
