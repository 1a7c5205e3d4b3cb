package word.wordcross;

class C_XORCipherWordCross
{
	public C_XORCipherWordCross(){
	}
	static String m_key;
	/**
	 * XORs each data value with characters of t_key taken from the end backwards, wrapping back to
	 * the end. For "abc" the order is c,b,a,c,... The output has the data's length. Applying it
	 * twice with the same string restores the input, which is why decode calls encode.
	 */
	public static int[] m_encode( int[] t_data,String t_key ){
		int[] t_result=new int[Bb_Std_LangWordCross.length(t_data)];
		int t_index=t_key.length();
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(t_data);t_i=t_i+1){
			t_index-=1;
			t_result[t_i]=t_data[t_i] ^ (int)t_key.charAt(t_index);
			if(t_index==0){
				t_index=t_key.length();
			}
		}
		return t_result;
	}
	public static int[] m_encode2( int[] t_data ){
		return m_encode(t_data,m_key);
	}
	public static int[] m_decode( int[] t_data ){
		return m_encode2(t_data);
	}
	public static int[] m_decode2( int[] t_data,String t_key ){
		return m_encode(t_data,t_key);
	}
}
