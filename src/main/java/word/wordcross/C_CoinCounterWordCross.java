/*
 * Shows an integer count on a coin-counter background scaled to a given height. p_value3 writes
 * the label text and stores the number, and p_value returns the stored number without reading the
 * label.
 */
package word.wordcross;

class C_CoinCounterWordCross extends C_SpriteWordCross{
	int m__value=0;
	C_LabelWordCross m_counter=null;
	
	public final void p_value3(int t_value){
		m_counter.p_setText(String.valueOf(t_value),"");
		m__value=t_value;
	}
	public final int p_value(){
		return m__value;
	}
	public final C_CoinCounterWordCross m_CoinCounter_new(float t_height){
		super.m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/bg_coin_counter.png","",1,C_ImageWordCross.m_DefaultFlags));
		// The scale factor is the requested height over the image's height, so the background
		// keeps its aspect ratio.
		p_resizeBy2(t_height/p_height(),true,true);
		m_counter=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		m_counter.p_resizeBy2(p_height()*0.60f/m_counter.p_height(),true,true);
		m_counter.p_setPosition(p_width()*0.54f,p_height()*0.47f);
		p_addChild(m_counter);
		// Starts at zero so the label shows a number from creation onward.
		p_value3(0);
		return this;
	}
	public final C_CoinCounterWordCross m_CoinCounter_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
