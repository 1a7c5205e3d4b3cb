/*
 * Abstract collection base that adds puzzle data with a boolean result and reports its size and
 * contents as an array.
 */
package word.wordcross;

abstract class C_ICollection13WordCross {
    public final C_ICollection13WordCross m_ICollection_new() {
        return this;
    }

    public abstract boolean p_Add12(C_PuzzleWordCrossData t_puzzleWordCrossData);

    public abstract int p_Size();

    public abstract Object[] p_ToArray();
}
