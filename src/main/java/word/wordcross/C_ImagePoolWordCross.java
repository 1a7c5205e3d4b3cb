package word.wordcross;

class C_ImagePoolWordCross extends C_StringWordCrossMap5
{
	public final C_ImagePoolWordCross m_ImagePool_new()
	{
		super.m_StringMap_new();
		return this;
	}
	/**
	 * Always loads from disk, even when t_id is already cached; use p_getCached to reuse an entry.
	 */
	public final C_ImageWordCross p_put2(String t_id,String t_path,int t_frames,int t_flags)
	{
		// An empty path means the id also serves as the file path.
		if(t_path.length()==0){
			t_path=t_id;
		}
		C_ImageWordCross t_image=Bb_GraphicsWordCross.g_LoadImage(t_path,t_frames,t_flags);
		// Only successful loads are stored, so a missing image is tried again on the next request.
		if(t_image!=null){
			p_Set8(t_id,t_image);
			return t_image;
		}
		Bb_Std_LangWordCross.print("ERROR: image not found "+t_path);
		return null;
	}
	public final C_ImageWordCross p_put3(String t_id,String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags)
	{
		if(t_path.length()==0){
			t_path=t_id;
		}
		C_ImageWordCross t_image=Bb_GraphicsWordCross.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
		if(t_image!=null){
			p_Set8(t_id,t_image);
			return t_image;
		}
		Bb_Std_LangWordCross.print("ERROR: image not found "+t_path);
		return null;
	}
	/**
	 * On a cache hit the frame and flag arguments are ignored, so the layout from the first load
	 * stays for that id.
	 */
	public final C_ImageWordCross p_getCached(String t_id,String t_path,int t_frames,int t_flags)
	{
		if(p_Contains(t_id)==true){
			return p_Get(t_id);
		}
		return p_put2(t_id,t_path,t_frames,t_flags);
	}
	/**
	 * On a cache hit the frame size, count and flag arguments are ignored, so the first load's
	 * frames stay.
	 */
	public final C_ImageWordCross p_getCached2(String t_id,String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags)
	{
		if(p_Contains(t_id)==true){
			return p_Get(t_id);
		}
		return p_put3(t_id,t_path,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
}
