/*
 * Stateless static helpers, each returning an argument or its negation; a comparison with NaN is
 * false, so g_Min2 and g_Max2 then return y.
 */
package word.wordcross;

/**
 * Math helpers; the "2" overloads take and return floats.
 */
class Bb_MathWordCross{
	public static int g_Abs(int x){
		return x<0 ? -x : x;
	}
	public static float g_Abs2(float x){
		return x<0.0f ? -x : x;
	}
	public static int g_Min(int x,int y){
		return x<y ? x : y;
	}
	public static float g_Min2(float x,float y){
		return x<y ? x : y;
	}
	public static int g_Max(int x,int y){
		return x>y ? x : y;
	}
	public static float g_Max2(float x,float y){
		return x>y ? x : y;
	}
	/**
	 * When min is above max, any x below min gives min and any other x gives max.
	 */
	public static float g_Clamp2(float x,float min,float max){
		if(x<min){
			return min;
		}
		if(x>max){
			return max;
		}
		return x;
	}
}
