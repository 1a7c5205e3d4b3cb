/*
 * Abstract collection of particles with size, add, remove and array copy operations; its
 * initializer returns this so it chains after new.
 */
package word.wordcross;

abstract class C_ICollection6WordCross
{
	public abstract int p_Size();
	public abstract boolean p_Add7(C_ParticleWordCross t_element);
	public abstract boolean p_Remove4(C_ParticleWordCross t_element);
	public abstract Object[] p_ToArray();
	public final C_ICollection6WordCross m_ICollection_new()
	{
		return this;
	}
}
