package word.wordcross;

/**
 * Base64 (standard alphabet, '=' padding, no line breaks) between text and byte values 0..255.
 */
class C_Base64WordCross{
	static final String m_CHARS="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	/**
	 * Only the low 8 bits of each value are encoded.
	 */
	public static String m_encode(int[] t_bytes){
		StringBuilder t_out=new StringBuilder((t_bytes.length+2)/3*4);
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+3){
			int t_n=Math.min(3,t_bytes.length-t_i);
			int t_bits=(t_bytes[t_i]&255)<<16;
			if(t_n>1){
				t_bits|=(t_bytes[t_i+1]&255)<<8;
			}
			if(t_n>2){
				t_bits|=t_bytes[t_i+2]&255;
			}
			for(int t_j=0;t_j<4;t_j=t_j+1){
				t_out.append(t_j<=t_n ? m_CHARS.charAt((t_bits>>(18-6*t_j))&63) : '=');
			}
		}
		return t_out.toString();
	}
	/**
	 * Characters outside the alphabet (line breaks, spaces) are skipped; '=' ends the data.
	 */
	public static int[] m_decode(String t_text){
		int[] t_out=new int[t_text.length()*3/4];
		int t_count=0;
		int t_bits=0;
		int t_nbits=0;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			if(t_c=='='){
				break;
			}
			int t_v=m_CHARS.indexOf(t_c);
			if(t_v<0){
				continue;
			}
			t_bits=(t_bits<<6)|t_v;
			t_nbits+=6;
			if(t_nbits>=8){
				t_nbits-=8;
				t_out[t_count]=(t_bits>>t_nbits)&255;
				t_count+=1;
			}
		}
		return (int[])Bb_Std_LangWordCross.resize(t_out,t_count,int.class);
	}
}
