package word.wordcross;

/**
 * Async event pump: each update lets every registered source deliver its pending events.
 */
class Bb_AsynceventWordCross
{
	static C_StackWordCross g__sources=new C_StackWordCross().m_Stack_new();

	public static void g_UpdateAsyncEvents(){
		for( int t_i=0;t_i<g__sources.p_Length2();t_i=t_i+1 ){
			g__sources.p_Get2( t_i ).p_UpdateAsyncEvents();
		}
	}
}
