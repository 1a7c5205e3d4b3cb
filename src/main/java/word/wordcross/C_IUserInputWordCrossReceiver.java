package word.wordcross;

/**
 * Single-method contract for objects that take input and return a boolean result.
 */
interface C_IUserInputWordCrossReceiver
{
	boolean p_receiveInput();
}
