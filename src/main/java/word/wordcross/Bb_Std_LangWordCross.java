package word.wordcross;

import java.lang.reflect.Array;

/**
 * Language runtime: checked downcast, array and string helpers with slice semantics (a negative
 * index counts from the end, indexes are clamped to the length), print and error.
 */
class Bb_Std_LangWordCross{
	static final float D2R=0.017453292f;
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];

	/**
	 * Returns the object as the class, or null when it is not one.
	 */
	public static <T> T as(Class<T> c,Object o){
		return c.isInstance(o) ? c.cast(o) : null;
	}

	// A null array counts as empty.
	public static int length(Object[] arr){
		return arr==null ? 0 : arr.length;
	}
	public static int length(int[] arr){
		return arr==null ? 0 : arr.length;
	}
	public static int length(float[] arr){
		return arr==null ? 0 : arr.length;
	}

	/**
	 * A copy of the array with the new length, of the given element class; new slots are 0 or null.
	 */
	public static Object resize(Object arr,int newLength,Class<?> elementClass){
		Object t_out=Array.newInstance(elementClass,newLength);
		System.arraycopy(arr,0,t_out,0,Math.min(Array.getLength(arr),newLength));
		return t_out;
	}
	/**
	 * New slots are empty strings.
	 */
	public static String[] resize(String[] arr,int newLength){
		String[] t_out=stringArray(newLength);
		System.arraycopy(arr,0,t_out,0,Math.min(arr.length,newLength));
		return t_out;
	}
	public static String[] stringArray(int n){
		String[] t_out=new String[n];
		java.util.Arrays.fill(t_out,"");
		return t_out;
	}

	private static int clampIndex(int index,int length){
		if(index<0){
			index+=length;
		}
		return Math.max(0,Math.min(index,length));
	}
	public static Object sliceArray(Object arr,int from){
		return sliceArray(arr,from,Array.getLength(arr));
	}
	public static Object sliceArray(Object arr,int from,int to){
		int t_length=Array.getLength(arr);
		from=clampIndex(from,t_length);
		to=Math.max(from,clampIndex(to,t_length));
		Object t_out=Array.newInstance(arr.getClass().getComponentType(),to-from);
		System.arraycopy(arr,from,t_out,0,to-from);
		return t_out;
	}
	public static String slice(String str,int from){
		return slice(str,from,str.length());
	}
	public static String slice(String str,int from,int to){
		from=clampIndex(from,str.length());
		to=clampIndex(to,str.length());
		return to>from ? str.substring(from,to) : "";
	}

	/**
	 * Keeps empty parts, so "a,,b," gives "a", "", "b", "".
	 */
	public static String[] split(String str,String sep){
		java.util.ArrayList<String> t_parts=new java.util.ArrayList<String>();
		int t_start=0;
		int t_index;
		while((t_index=str.indexOf(sep,t_start))!=-1){
			t_parts.add(str.substring(t_start,t_index));
			t_start=t_index+sep.length();
		}
		t_parts.add(str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	public static String join(String sep,String[] parts){
		return String.join(sep,parts);
	}
	public static String replace(String str,String find,String replacement){
		return str.replace(find,replacement);
	}

	public static int[] toChars(String str){
		int[] t_out=new int[str.length()];
		for(int t_i=0;t_i<t_out.length;t_i=t_i+1){
			t_out[t_i]=str.charAt(t_i);
		}
		return t_out;
	}
	/**
	 * Code points above 0xFFFF become surrogate pairs.
	 */
	public static String fromChars(int[] chars){
		StringBuilder t_out=new StringBuilder(chars.length);
		for(int t_i=0;t_i<chars.length;t_i=t_i+1){
			t_out.appendCodePoint(chars[t_i]);
		}
		return t_out.toString();
	}

	public static void print(String str){
		System.out.println(str);
	}
	/**
	 * A fatal error: throws, ending the program unless something catches it.
	 */
	public static void error(String message){
		throw new RuntimeException(message);
	}
}
