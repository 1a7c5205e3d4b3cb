/*
 * Easing contract: maps elapsed time, start value, total change and duration to a value.
 */
package word.wordcross;

interface C_TweenerWordCross
{
	public float p_Do(float t_curTime, float t_begin, float t_change, float t_duration);
}
