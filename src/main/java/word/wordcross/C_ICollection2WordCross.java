/*
 * Abstract collection of user-input receivers supporting size, add, a membership test and array
 * copy; the initializer returns this so calls can chain after new.
 */
package word.wordcross;

abstract class C_ICollection2WordCross
{
	public abstract int p_Size();
	public abstract boolean p_Add3(C_IUserInputWordCrossReceiver t_element);
	public abstract boolean p_Contains6(C_IUserInputWordCrossReceiver t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection2WordCross m_ICollection_new()
	{
		return this;
	}
}
