/*
 * Round-trips a save-like JSON object through text, the XOR cipher and Base64, then reads it back.
 * It checks each typed getter, a nested object and array, and a removed key. The re-serialised
 * text must equal the original, and a broken string must read as null. No activity runs here, so
 * the shared static state the parser and cipher use is set first.
 */
package word.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JSONWordCrossTest {
	@Test
	public void saveDataSurvivesWriteAndRead() {
		// The parser's reusable token and the cipher key are static and set nowhere else in this
		// test, so both are set before any call.
		C_JSONTokenWordCross.m_reusableToken = new C_JSONTokenWordCross().m_JSONToken_new2();
		C_XORCipherWordCross.m_key = "test key";
		// Built as C_DataWordCross and C_SoundWordCrossManager build the save.
		C_JSONObjectWordCross data = new C_JSONObjectWordCross().m_JSONObject_new();
		data.p_AddPrim2("c", -25);
		data.p_AddPrim("r", true);
		data.p_AddPrim3("music_volume", 0.25f);
		// The quote and backslash test that escaping survives writing and reading.
		data.p_AddPrim4("b", "2024-05-06T07:08:09.010 \"\\");
		C_JSONObjectWordCross progress = new C_JSONObjectWordCross().m_JSONObject_new();
		progress.p_AddPrim2("s1", 1);
		C_JSONArrayWordCross letters = new C_JSONArrayWordCross().m_JSONArray_new();
		letters.p_AddPrim6(0);
		letters.p_AddPrim6(12);
		progress.p_AddItem("o2", letters);
		progress.p_AddItem("o3", new C_JSONArrayWordCross().m_JSONArray_new());
		C_JSONObjectWordCross pack = new C_JSONObjectWordCross().m_JSONObject_new();
		pack.p_AddItem("p_7", progress);
		data.p_AddItem("lp_0", pack);
		data.p_AddItem("gone", new C_JSONObjectWordCross().m_JSONObject_new());
		// A removed key must not reach the written text.
		data.p_RemoveItem("gone");

		// Stored as m_saveData stores it and read back as m_loadData reads it.
		String json = data.p_ToJSONString();
		// Encoding goes chars, XOR, Base64; decoding undoes the steps in reverse order.
		String saved = C_Base64WordCross.m_encode(C_XORCipherWordCross.m_encode2(Bb_Std_LangWordCross.toChars(json)));
		String loaded = Bb_Std_LangWordCross.fromChars(C_XORCipherWordCross.m_decode(C_Base64WordCross.m_decode(saved)));
		C_JSONObjectWordCross read = Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class, C_JSONDataWordCross.m_ReadJSON(loaded));

		assertEquals(-25, read.p_GetItem3("c", 0));
		assertTrue(read.p_GetItem5("r", false));
		// A missing key returns the given default.
		assertFalse(read.p_GetItem5("missing", false));
		assertEquals(0.25f, read.p_GetItem4("music_volume", 1.0f), 0.0f);
		assertEquals("2024-05-06T07:08:09.010 \"\\", read.p_GetItem2("b", ""));
		assertFalse(read.m_values.p_Contains("gone"));
		C_JSONObjectWordCross readPack = Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class, read.p_GetItem("lp_0"));
		C_JSONObjectWordCross readProgress = Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class, readPack.p_GetItem("p_7"));
		assertEquals(1, readProgress.p_GetItem3("s1", 0));
		C_JSONArrayWordCross readLetters = Bb_Std_LangWordCross.as(C_JSONArrayWordCross.class, readProgress.p_GetItem("o2"));
		assertTrue(readLetters.p_Contains3(12));
		assertFalse(readLetters.p_Contains3(1));
		// as gives null when the item has another type, here an array asked for as an object.
		assertNull(Bb_Std_LangWordCross.as(C_JSONObjectWordCross.class, readProgress.p_GetItem("o2")));
		// Identical text shows that key order and number formatting survive the round trip.
		assertEquals(json, read.p_ToJSONString());
		// An unterminated string reads as null rather than throwing.
		assertNull(C_JSONDataWordCross.m_ReadJSON("\"2024-05-06"));
	}
}
