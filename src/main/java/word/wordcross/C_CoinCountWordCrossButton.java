/*
 * Shows a square sprite with a ruby image placed above a count label. The label is created first
 * so the ruby's bottom can be anchored to its top edge; construction ends with a count of "0".
 * p_setCoinCount replaces the text and rescales the label to fit the button.
 */
package word.wordcross;

class C_CoinCountWordCrossButton extends C_SpriteWordCross{
	C_LabelWordCross m_coinLabel=null;
	
	
	public final void p_setCoinCount(String t_value){
		m_coinLabel.p_setText(t_value,"");
		// The smaller ratio wins, keeping the label within 30% of the button height and 60% of its
		// width; ratios of 1.2 and 0.8 give 0.8.
		m_coinLabel.p_resizeBy2(Bb_MathWordCross.g_Min2(p_height()*0.3f/m_coinLabel.p_height(),p_width()*0.6f/m_coinLabel.p_width()),true,true);
	}
	public final C_CoinCountWordCrossButton m_CoinCountButton_new(float t_size){
		super.m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/placeholder_white.png","",1,C_ImageWordCross.m_DefaultFlags));
		p_setSize(t_size,t_size,true,true);
		m_coinLabel=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		m_coinLabel.p_setAnchorPoint(0.5f,0.0f);
		m_coinLabel.p_setPosition(p_width()*0.5f,p_height()*0.6f);
		m_coinLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_PUZZLE_SCENE_TEXT);
		p_addChild(m_coinLabel);
		C_SpriteWordCross t_coin=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/ruby.png","",1,C_ImageWordCross.m_DefaultFlags));
		t_coin.p_resizeBy2(p_height()*0.45f/t_coin.p_height(),true,true);
		t_coin.p_setAnchorPoint(0.5f,1.0f);
		// A bottom anchor at the label's top stacks the ruby directly above the count.
		t_coin.p_setPosition(p_width()*0.48f,m_coinLabel.p_top());
		p_addChild(t_coin);
		p_setCoinCount("0");
		return this;
	}
	public final C_CoinCountWordCrossButton m_CoinCountButton_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
