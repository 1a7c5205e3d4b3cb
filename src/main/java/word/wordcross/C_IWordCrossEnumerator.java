package word.wordcross;

/**
 * Abstract iterator over 2D nodes, pairing a has-next test with a next-object fetch; the
 * initializer returns this for chaining.
 */
abstract class C_IWordCrossEnumerator
{
	public abstract C_Node2dWordCross p_NextObject();
	public abstract boolean p_HasNext();
	public final C_IWordCrossEnumerator m_IEnumerator_new()
	{
		return this;
	}
}
