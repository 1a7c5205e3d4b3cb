/*
 * Abstract collection of keyboard tiles: subclasses supply size, emptiness, add, bulk add, remove,
 * membership, clearing and array copies, while the final initializer just returns this so it can
 * chain after new.
 */
package word.wordcross;

abstract class C_ICollection14WordCross
{
	public abstract int p_Size();
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Add13(C_KeyboardTileWordCross t_element);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_data);
	public abstract boolean p_Contains9(C_KeyboardTileWordCross t_element);
	public abstract boolean p_Remove6(C_KeyboardTileWordCross t_element);
	public abstract boolean p_AddAll(C_ICollection14WordCross t_source);
	public final C_ICollection14WordCross m_ICollection_new()
	{
		return this;
	}
}
