/*
 * Holds one Firebase API object, created and initialised in the constructor, and passes
 * spend-virtual-currency and level-up events straight to it.
 */
package word.wordcross;

class C_FirebaseClientWordCross
{
	FirebaseWordCrossAPI m_firebaseAPI = null;
	
	public final C_FirebaseClientWordCross m_FirebaseClient_new(){
		m_firebaseAPI=new FirebaseWordCrossAPI();
		m_firebaseAPI.init();
		return this;
	}
	
	public final void p_logEventSpendVirtualCurrency( final String t_itemName,final String t_currencyName,int t_amount ){
		m_firebaseAPI.logEventSpendVirtualCurrency( t_itemName,t_currencyName,t_amount );
	}
	
	public final void p_logEventLevelUp( int t_level,final String t_character ){
		m_firebaseAPI.logEventLevelUp( t_level,t_character );
	}
}
