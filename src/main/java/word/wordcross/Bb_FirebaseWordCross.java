/*
 * Holds the client object that Bb_WordCross.g_Init creates anew on every run.
 */
package word.wordcross;

class Bb_FirebaseWordCross{
	static C_FirebaseClientWordCross g_firebaseClient;
}
