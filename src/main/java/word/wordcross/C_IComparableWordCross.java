/*
 * Contract for objects that compare themselves with another object and return the comparison as an
 * int.
 */
package word.wordcross;

interface C_IComparableWordCross
{
	int p_Compare4(Object t_other);
}
