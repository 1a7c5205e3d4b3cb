/*
 * Static helpers for angle normalization, uppercase conversion that keeps ß, point distance,
 * placeholder formatting, rounding and wrap-around of numbers. Each method stands alone and keeps
 * no state between calls.
 */
package word.wordcross;

class Bb_UtilitiesWordCross{

	public static float g_normalizeAngle( float angle ) {
	    // Java's % keeps the sign of the dividend, so -370 % 360 is -10, which the next step lifts
	    // to 350; values already inside (-360, 360) skip the modulo.
	    if (Bb_MathWordCross.g_Abs2(angle) >= 360) {
	        angle = angle % 360;
	    }
	    
	    if (angle < 0) {
	        angle += 360;
	    }
	    
		return angle;
	}

	public static String g_toUpperWithEszett(String str, boolean includeEszett) {
		int eszettIndex, segmentStart;
		
		if (!includeEszett) {
			return str.toUpperCase();
		}

		segmentStart = 0;
		// Each ß is copied unchanged while the text between them is uppercased, since
		// String.toUpperCase turns ß into the two letters SS and would change the length.
		eszettIndex = str.indexOf("ß", 0);
		
		if (eszettIndex < 0) {
			return str.toUpperCase();
		}

		String out = "";

		while (eszettIndex >= 0) {
			out += Bb_Std_LangWordCross.slice(str,segmentStart,eszettIndex).toUpperCase() + "ß";
			segmentStart = eszettIndex + 1;
			eszettIndex = str.indexOf("ß", segmentStart);
		}

		// Rest of str maust be evaluated too
		out += Bb_Std_LangWordCross.slice(str,segmentStart,str.length()).toUpperCase();

		return out;
	}

	public static float[] g_getSafeAreaInsets() {
		float[] insets = new float[4]; // left, top, right, bottom
		for (int i = 0; i < 4; i += 1) {
			insets[i] = 0;
		}
		return insets;
	}
	
	public static float g_distanceBetween(float x1, float y1, float x2, float y2) {
		float dx, dy;
		
		dx = x2 - x1;
		dy = y2 - y1;
		
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
	
	// Formatstring will use %1, %2, %3 or to fill
	public static String g_formatString( String formatString, String[] values ) {
		// Counting down replaces %10 before %1, so %1 cannot swallow the start of %10; with ten
		// values, %10 gets values[9] first.
		for( int i = Bb_Std_LangWordCross.length(values) - 1; i >= 0; --i) {
			String tag = "%" + String.valueOf( i + 1 );
			formatString = Bb_Std_LangWordCross.replace( formatString, tag, values[i]  );
		}
		
		return formatString;
	}
	
	public static void g_launchBrowser( String url ) {
		 Bb_AppWordCross.g_OpenUrl( url );
	}
	
	public static float g_round2( float value, int digits ) {
		// With digits 2, power is 100, so 3.14159 becomes round(314.159) = 314 and then 3.14.
		int power = (int)(float)Math.pow( 10, digits );
		
		return (float) g_round( value * power ) / power;
	}
	
	public static int g_round( float value ) {
		int roundedValue;
		
		// Rounds half away from zero: 2.5 gives 3 and -2.5 gives (int)(-3.0) = -3, because the int
		// cast truncates toward zero.
		if( value < 0 ) {
			roundedValue = (int)(value - 0.5f);
		}
		else {
			roundedValue = (int)(value + 0.5f);
		}
		
		return roundedValue;
	}

	public static int g_wrapNumber(int value, int min, int max ) {
		int result = value;
		
		// Out-of-range values jump to the opposite end instead of being clamped: with min 0 and
		// max 4, -1 gives 4 and 5 gives 0, and 9 also gives 0, so this is not a modulo.
		if( value < min ) {
			result = max;
		} else if ( value > max ) {
			result = min;
		}
		
		return result;
	}

	public static float g_wrapNumber2(float value, float min, float max ) {
		float result = value;
		
		if( value < min ) {
			result = max;
		} else if ( value > max ) {
			result = min;
		}
		
		return result;
	}

}
