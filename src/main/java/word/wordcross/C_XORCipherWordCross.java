package word.wordcross;

class C_XORCipherWordCross
{
	public C_XORCipherWordCross(){
	}
	static String m_keyq;
	/**
	 * XORs each key value with characters of t_str taken from the end backwards, wrapping back to
	 * the end. For "abc" the order is c,b,a,c,... The output has the key's length. Applying it
	 * twice with the same string restores the input, which is why decode calls encode.
	 */
	public static int[] m_encode( int[] t_key,String t_str ){
		int[] t_result=new int[Bb_Std_LangWordCross.length(t_key)];
		int t_index=t_str.length();
		for(int t_i=0;t_i<Bb_Std_LangWordCross.length(t_key);t_i=t_i+1){
			t_index-=1;
			t_result[t_i]=t_key[t_i] ^ (int)t_str.charAt(t_index);
			if(t_index==0){
				t_index=t_str.length();
			}
		}
		return t_result;
	}
	public static int[] m_encode2( int[] t_key ){
		return m_encode(t_key,m_keyq);
	}
	public static int[] m_decode( int[] t_key ){
		return m_encode2(t_key);
	}
	public static int[] m_decode2( int[] t_data,String t_key ){
		return m_encode(t_data,t_key);
	}
}
