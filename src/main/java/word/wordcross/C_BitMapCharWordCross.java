package word.wordcross;

/**
 * One glyph of a bitmap font layer. It has its own image, an image still to be loaded by
 * resource name, or (packed fonts) a rectangle in one of the font's atlas images.
 */
class C_BitMapCharWordCross
{
	C_BitMapCharWordCrossMetrics m_drawingMetrics=null;
	C_ImageWordCross m_image=null;
	String m_imageResourceName="";
	int m_packedFontIndex=0;
	C_DrawingPointWordCross m_packedPosition=null;
	C_DrawingPointWordCross m_packedSize=null;
	public final C_BitMapCharWordCross m_BitMapChar_new()
	{
		m_drawingMetrics=new C_BitMapCharWordCrossMetrics().m_BitMapCharMetrics_new();
		m_packedPosition=new C_DrawingPointWordCross().m_DrawingPoint_new2();
		m_packedSize=new C_DrawingPointWordCross().m_DrawingPoint_new2();
		return this;
	}
	public final void p_SetImageResourceName(String t_name)
	{
		m_imageResourceName=t_name;
	}
	/**
	 * A glyph with no resource name waiting (a packed or an already loaded one) has nothing to load.
	 */
	public final boolean p_CharImageLoaded()
	{
		return m_image!=null || m_imageResourceName.length()==0;
	}
	/**
	 * Loads the named image with the handle at the negated drawing offset, as the font's direct
	 * loading does.
	 */
	public final void p_LoadCharImage()
	{
		m_image=Bb_GraphicsWordCross.g_LoadImage(m_imageResourceName,1,C_ImageWordCross.m_DefaultFlags);
		m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x,-m_drawingMetrics.m_drawingOffset.m_y);
	}
}
