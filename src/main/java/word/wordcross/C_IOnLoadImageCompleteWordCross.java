/*
 * Callback that receives a loaded image together with its path and the event source.
 */
package word.wordcross;

interface C_IOnLoadImageCompleteWordCross
{
	void p_OnLoadImageComplete(C_ImageWordCross t_image,String t_path,C_IAsyncEventSourceWordCross t_source);
}
