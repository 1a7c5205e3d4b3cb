package word.wordcross;

class Bb_TweeningWordCross
{
	/**
	 * Value after t_elapsedMs of a change of t_change from t_begin over t_durationMs; from the
	 * duration on it is the end value. Every tween type runs on the linear tweener.
	 */
	public static float g_Tweening(int t_type,int t_elapsedMs,float t_begin,float t_change,int t_durationMs)
	{
		if(t_elapsedMs>=t_durationMs){
			return t_begin+t_change;
		}
		return new C_LinearTweenWordCross().m_LinearTween_new().p_Do((float)(t_elapsedMs),t_begin,t_change,(float)(t_durationMs));
	}
}
