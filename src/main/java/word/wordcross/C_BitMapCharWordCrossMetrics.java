package word.wordcross;

/**
 * Drawing metrics of one glyph: offset from the pen position, bitmap size and advance width.
 */
class C_BitMapCharWordCrossMetrics
{
	C_DrawingPointWordCross m_drawingOffset=new C_DrawingPointWordCross().m_DrawingPoint_new2();
	C_DrawingPointWordCross m_drawingSize=new C_DrawingPointWordCross().m_DrawingPoint_new2();
	float m_drawingWidth=.0f;
	public final C_BitMapCharWordCrossMetrics m_BitMapCharMetrics_new()
	{
		return this;
	}
}
