/*
 * Abstract collection of emitters offering only add and array copy, plus an initializer returning
 * this.
 */
package word.wordcross;

abstract class C_ICollection7WordCross
{
	public abstract boolean p_Add8(C_EmitterWordCross t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection7WordCross m_ICollection_new()
	{
		return this;
	}
}
