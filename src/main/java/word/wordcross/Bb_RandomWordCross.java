package word.wordcross;

/**
 * Pseudo-random numbers from a linear congruential generator on g_Seed.
 */
class Bb_RandomWordCross{
	static int g_Seed=1234;
	/**
	 * Returns a float from 0 (included) to range (excluded), and advances the seed.
	 */
	public static float g_Rnd3(float range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f*range;
	}
}
