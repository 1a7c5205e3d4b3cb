/*
 * Linear tween that returns b + c*t/d: with t 250, b 0, c 100 and d 500 the result is 50.
 */
package word.wordcross;

class C_LinearTweenWordCross implements C_TweenerWordCross
{
	public final C_LinearTweenWordCross m_LinearTween_new()
	{
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
