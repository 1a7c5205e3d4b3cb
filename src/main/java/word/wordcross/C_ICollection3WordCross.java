/*
 * Abstract collection of actions that subclasses implement with size, add, clear, membership,
 * removal and array copy; the final initializer returns this unchanged so it chains after
 * construction.
 */
package word.wordcross;

abstract class C_ICollection3WordCross
{
	public abstract int p_Size();
	public abstract boolean p_Add4(C_ActionWordCross t_element);
	public abstract void p_Clear();
	public abstract boolean p_Contains7(C_ActionWordCross t_element);
	public abstract boolean p_Remove2(C_ActionWordCross t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection3WordCross m_ICollection_new()
	{
		return this;
	}
}
