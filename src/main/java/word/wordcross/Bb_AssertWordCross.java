package word.wordcross;

/**
 * Assertions of the collection classes; a failed one throws.
 */
class Bb_AssertWordCross{
	public static void g_AssertError(String message){
		throw new RuntimeException(message);
	}
	public static void g_AssertGreaterThanOrEqualInt(int value,int minimum,String message){
		if(value<minimum){
			g_AssertError(message+" "+String.valueOf(value)+"<"+String.valueOf(minimum));
		}
	}
}
