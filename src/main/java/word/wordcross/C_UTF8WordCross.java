/*
 * Decodes an array of UTF-8 byte values into code points, one int per decoded character.
 */
package word.wordcross;

class C_UTF8WordCross extends Object
{
	public C_UTF8WordCross()
	{
	}
	public static int[] m_decode(int[] t_bytes)
	{
		int t_index = 0;
		int t_c0 = 0;
		// Each character takes at least one byte, so the byte count bounds the output; the array
		// is trimmed to t_out_i at the end.
		int[] t_out = new int[Bb_Std_LangWordCross.length(t_bytes)];
		int t_out_i = 0;
		while (t_index < Bb_Std_LangWordCross.length(t_bytes)) {
			t_c0 = t_bytes[t_index];
			// The high bits of the lead byte give the sequence length. Its payload bits are joined
			// with the low 6 bits of each following byte; e.g. 0xC3 0xA9 gives (3<<6)|0x29 = 0xE9.
			if ((t_c0 & 128) == 0) {
				t_index += 1;
			} else {
				if ((t_c0 & 224) == 192) {
					t_c0 = ((t_c0 & 31) << 6 | (t_bytes[t_index + 1] & 63));
					t_index += 2;
				} else {
					if ((t_c0 & 240) == 224) {
						t_c0 = ((t_c0 & 15) << 12 | (t_bytes[t_index + 1] & 63) << 6 | (t_bytes[t_index + 2] & 63));
						t_index += 3;
					} else {
						if ((t_c0 & 248) == 240) {
							t_c0 = ((t_c0 & 7) << 18 | (t_bytes[t_index + 1] & 63) << 12 | (t_bytes[t_index + 2] & 63) << 6 | (t_bytes[t_index + 3] & 63));
							t_index += 4;
						} else {
							if ((t_c0 & 252) == 248) {
								t_c0 = ((t_c0 & 3) << 24 | (t_bytes[t_index + 1] & 63) << 18 | (t_bytes[t_index + 2] & 63) << 12 | (t_bytes[t_index + 3] & 63) << 6 | (t_bytes[t_index + 4] & 63));
								t_index += 5;
							} else {
								// A lead byte that matches none of the earlier patterns is read as
								// the start of a six-byte sequence.
								t_c0 = ((t_c0 & 3) << 30 | (t_bytes[t_index + 1] & 63) << 24 | (t_bytes[t_index + 2] & 63) << 18 | (t_bytes[t_index + 3] & 63) << 12 | (t_bytes[t_index + 4] & 63) << 6 | (t_bytes[t_index + 5] & 63));
								t_index += 6;
							}
						}
					}
				}
			}
			t_out[t_out_i] = t_c0;
			t_out_i += 1;
		}
		return (int[])Bb_Std_LangWordCross.resize(t_out, t_out_i, int.class);
	}
}
