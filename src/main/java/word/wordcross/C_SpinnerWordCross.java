/*
 * A sprite that shows a spinner image resized to a sizePx square and keeps rotating through a
 * rotate action at the given speed. The second constructor sets no image.
 */
package word.wordcross;

class C_SpinnerWordCross extends C_SpriteWordCross{
	public final C_SpinnerWordCross m_Spinner_new(float sizePx, float speed) {
		super.m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("nuts_spinner_128.png","",1,C_ImageWordCross.m_DefaultFlags));
		p_setSize(sizePx,sizePx,true,true);
		p_addAction(new C_RotateWordCrossAction().m_RotateAction_new(speed));
		return this;
	}
	
	public final C_SpinnerWordCross m_Spinner_new2() {
		super.m_Sprite_new3();
		return this;
	}

}
