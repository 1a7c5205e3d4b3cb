/*
 * Base abstract collection with only size and array copy, plus an initializer returning this.
 */
package word.wordcross;

abstract class C_ICollectionWordCross
{
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final C_ICollectionWordCross m_ICollection_new()
	{
		return this;
	}
}
