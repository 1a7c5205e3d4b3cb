/*
 * Abstract collection base that reports its element count and contents as an array.
 */
package word.wordcross;

abstract class C_ICollection10WordCross {
    public final C_ICollection10WordCross m_ICollection_new() {
        return this;
    }

    public abstract int p_Size();

    public abstract Object[] p_ToArray();
}
