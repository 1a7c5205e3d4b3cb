package word.wordcross;

class Bb_FirebaseWordCrossWordCrossWordCross{
	static C_FirebaseClientWordCross g_firebaseClient;
}
