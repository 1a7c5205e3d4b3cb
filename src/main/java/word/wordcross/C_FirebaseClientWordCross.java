package word.wordcross;

/**
 * Forwards analytics events. The API is set up once, in the constructor.
 */
class C_FirebaseClientWordCross
{
	FirebaseWordCrossAPI m_firebaseAPI = null;
	
	public final C_FirebaseClientWordCross m_FirebaseClient_new(){
		m_firebaseAPI=new FirebaseWordCrossAPI();
		m_firebaseAPI.init();
		return this;
	}
	
	public final void p_logEventSpendVirtualCurrency( final String p_itemName,final String p_currencyName,int p_amount ){
		m_firebaseAPI.logEventSpendVirtualCurrency( p_itemName,p_currencyName,p_amount );
	}
	
	public final void p_logEventLevelUp( int p_level,final String p_character ){
		m_firebaseAPI.logEventLevelUp( p_level,p_character );
	}
}
