/*
 * Abstract list of emitters that adds no operations beyond its collection parent, only an
 * initializer.
 */
package word.wordcross;

abstract class C_IList7WordCross extends C_ICollection7WordCross
{
	int m_modCount;
	public final C_IList7WordCross m_IList_new()
	{
		super.m_ICollection_new();
		return this;
	}
}
