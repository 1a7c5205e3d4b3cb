/*
 * Lays out and draws a bitmap-font text label as a scene node. p_setText rebuilds the unscaled
 * text block: it either wraps each input line through p_breakLine, per character for "zh" and "ja"
 * and per space-separated word otherwise, or, without wrapping, measures the text and builds a
 * copy shortened with "...". It then calls p_setSize, which turns the requested size into separate
 * X and Y font scales. p_draw applies those scales and the offset from p_setAlign, switches the
 * font's border and shadow flags for its own text, and then draws the child nodes.
 */
package word.wordcross;

class C_LabelWordCross extends C_Node2dWordCross{
	int m__align=0;
	float m__alignOffset=.0f;
	int[] m__color=new int[3];
	C_BitmapFontWordCross m__font=null;
	float m__fontScaleX=0.0f;
	float m__fontScaleY=0.0f;
	boolean m__hasCustomColor=false;
	/**
	 * Unscaled size of the text block as measured by the font; the node's size is these values
	 * times the font scales.
	 */
	float m__height_noscale=0.0f;
	/**
	 * Both limits are compared against scaled widths (font scale times unscaled width); the
	 * constructor stores m__maxNoWrapWidth only when m__maxWrapWidth is 0.
	 */
	float m__maxNoWrapWidth=0.0f;
	float m__maxWrapWidth=0.0f;
	String m__text="";
	String m__truncatedText="";
	float m__width_noscale=0.0f;
	boolean m_hasBorder=false;
	boolean m_hasShadow=false;
	@SuppressWarnings("all")
	public final void p_breakLine(final String t_textLine,float t_textLineHeight,String t_language){
		if(t_language.compareTo("zh")==0){
			String t_prevLetter="";
			String t_currentLine="";
			int t_cut=0;
			while(t_cut<t_textLine.length()){
				String t_letter=Bb_Std_LangWordCross.slice(t_textLine,t_cut,t_cut+1);
				int t_prevLength=t_currentLine.length();
				t_currentLine+=t_letter;
				float t_lineWidth=m__font.p_GetTxtWidth2(t_currentLine);
				// Break only where the previous character may end a line and the current one may start a line
				if(!(m__fontScaleX*t_lineWidth<=m__maxWrapWidth) && t_prevLength!=0 && ("$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5".indexOf(t_prevLetter,0)<0) && ("!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e".indexOf(t_letter,0)<0)){
					m__text+="\n"+t_letter;
					m__height_noscale+=t_textLineHeight;
					t_lineWidth=m__font.p_GetTxtWidth2(t_letter);
					t_currentLine=t_letter;
				}else{
					m__text+=t_letter;
				}
				if(t_lineWidth>m__width_noscale){
					m__width_noscale=t_lineWidth;
				}
				t_prevLetter=t_letter;
				t_cut+=1;
			}
		}else{
			if(t_language.compareTo("ja")==0){
				String t_prevLetter2="";
				String t_currentLine2="";
				int t_cut2=0;
				while(t_cut2<t_textLine.length()){
					String t_letter2=Bb_Std_LangWordCross.slice(t_textLine,t_cut2,t_cut2+1);
					int t_prevLength2=t_currentLine2.length();
					t_currentLine2+=t_letter2;
					float t_lineWidth2=m__font.p_GetTxtWidth2(t_currentLine2);
					// Break only where the previous character may end a line and the current one may start a line
					if(!(m__fontScaleX*t_lineWidth2<=m__maxWrapWidth) && t_prevLength2!=0 && ("([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab".indexOf(t_prevLetter2,0)<0) && (")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(t_letter2,0)<0)){
						m__text+="\n"+t_letter2;
						m__height_noscale+=t_textLineHeight;
						t_lineWidth2=m__font.p_GetTxtWidth2(t_letter2);
						t_currentLine2=t_letter2;
					}else{
						m__text+=t_letter2;
					}
					if(t_lineWidth2>m__width_noscale){
						m__width_noscale=t_lineWidth2;
					}
					t_prevLetter2=t_letter2;
					t_cut2+=1;
				}
			}else{
				String[] t_words=Bb_Std_LangWordCross.split(t_textLine," ");
				String t_currentLine3="";
				int t_wordIndex=0;
				while(t_wordIndex<Bb_Std_LangWordCross.length(t_words)){
					String t_word=t_words[t_wordIndex];
					// A space goes only between words, and after a break the new line starts with
					// the bare word, so no wrapped line begins with a space.
					String t_space="";
					if(t_wordIndex>0){
						t_space=" ";
					}
					int t_prevLength3=t_currentLine3.length();
					t_currentLine3+=t_space+t_word;
					float t_lineWidth3=m__font.p_GetTxtWidth2(t_currentLine3);
					if(!(m__fontScaleX*t_lineWidth3<=m__maxWrapWidth) && t_prevLength3!=0){
						m__text+="\n"+t_word;
						m__height_noscale+=t_textLineHeight;
						// Example: with scale 2 and limit 100, if "one two" measures 60 unscaled,
						// then 120 exceeds 100, so m__text gets "one\ntwo" and the width checked
						// below is that of "two" alone.
						t_lineWidth3=m__font.p_GetTxtWidth2(t_word);
						t_currentLine3=t_word;
					}else{
						m__text+=t_space+t_word;
					}
					if(t_lineWidth3>m__width_noscale){
						m__width_noscale=t_lineWidth3;
					}
					t_wordIndex+=1;
				}
			}
		}
	}
	@SuppressWarnings("all")
	public final void p_setSize(float t_desiredWidth,float t_desiredHeight,boolean t_scaleChildSize,boolean t_scaleChildPosition){
		super.p_setSize(t_desiredWidth,t_desiredHeight,t_scaleChildSize,t_scaleChildPosition);
		m__fontScaleY=t_desiredHeight/m__height_noscale;
		if(t_desiredWidth!=0.0f && m__width_noscale!=0.0f){
			m__fontScaleX=t_desiredWidth/m__width_noscale;
		}else{
			m__fontScaleX=m__fontScaleY;
		}
	}
	@SuppressWarnings("all")
	public final void p_setText(String t_desiredText,String t_language){
		if(m__maxWrapWidth>0.0f){
			m__text="";
			m__width_noscale=.0f;
			// Each line advances by the font height plus the vertical kerning, and one kerning is
			// removed after the loop so no gap follows the last line. Example: height 30 and
			// kerning 4 give 34 + 34 + 34 - 4 = 98 for three lines.
			m__height_noscale=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			float t_textLineHeight=m__height_noscale;
			String[] t_subStrings=Bb_Std_LangWordCross.split(t_desiredText,"\n");
			int t_i=0;
			while(t_i<Bb_Std_LangWordCross.length(t_subStrings)){
				// Each newline-separated segment is trimmed and wrapped on its own; the newline
				// between segments is added back below with its line height.
				String t_line=t_subStrings[t_i].trim();
				p_breakLine(t_line,t_textLineHeight,t_language);
				if(t_i<Bb_Std_LangWordCross.length(t_subStrings)-1){
					m__text+="\n";
					m__height_noscale+=t_textLineHeight;
				}
				t_i+=1;
			}
			m__height_noscale=m__height_noscale-m__font.p_Kerning().m_y;
		}else{
			m__text=t_desiredText;
			float t_desiredNoWrapWidth=m__font.p_GetTxtWidth2(t_desiredText);
			m__height_noscale=m__font.p_GetTxtHeight(t_desiredText);
			if(m__maxNoWrapWidth!=0.0f && !(m__fontScaleX*t_desiredNoWrapWidth<=m__maxNoWrapWidth)){
				// Drops one character at a time from the end and appends "..." until the scaled
				// width fits. If nothing fits, the loop stops with one character plus "...".
				int t_i=t_desiredText.length()-1;
				while(t_i>0){
					m__truncatedText=Bb_Std_LangWordCross.slice(t_desiredText,0,t_i)+"...";
					t_desiredNoWrapWidth=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*t_desiredNoWrapWidth<=m__maxNoWrapWidth){
						break;
					}
					t_i-=1;
				}
				// The node is sized to the shortened text, which is what p_draw shows.
				m__width_noscale=t_desiredNoWrapWidth;
			}else{
				m__truncatedText=t_desiredText;
				m__width_noscale=t_desiredNoWrapWidth;
			}
		}
		p_setSize(m__width_noscale*m__fontScaleX,m__height_noscale*m__fontScaleY,true,true);
	}
	@SuppressWarnings("all")
	public final void p_setAlign(int t_desiredAlign){
		m__align=t_desiredAlign;
		if(t_desiredAlign==1){
			m__alignOffset=.0f;
		}else{
			if(t_desiredAlign==2){
				m__alignOffset=0.5f;
			}else{
				if(t_desiredAlign==3){
					m__alignOffset=1.0f;
				}
			}
		}
		if(p_visible()){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * The font and both scales are set before p_setText, because that method measures with the
	 * font and compares scaled widths.
	 */
	public final C_LabelWordCross m_Label_new(String t_text,C_BitmapFontWordCross t_font,float t_fontScale,int t_textAlign,boolean t_hasBorder,boolean t_hasShadow,float t_maxWrapWidth,float t_maxNoWrapWidth,String t_language){
		super.m_Node2d_new();
		m__font=t_font;
		m__fontScaleX=t_fontScale;
		m__fontScaleY=t_fontScale;
		m_hasBorder=t_hasBorder;
		m_hasShadow=t_hasShadow;
		m__maxWrapWidth=t_maxWrapWidth;
		if(m__maxWrapWidth==0.0f){
			m__maxNoWrapWidth=t_maxNoWrapWidth;
		}
		p_setText(t_text,t_language);
		p_setAlign(t_textAlign);
		return this;
	}
	public final C_LabelWordCross m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	@SuppressWarnings("all")
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		if(p_visible()){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	@SuppressWarnings("all")
	public final void p_setColor2(int[] t_colors){
		p_setColor(t_colors[0],t_colors[1],t_colors[2]);
	}
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	@SuppressWarnings("all")
	public final void p_setFontScale(float t_desiredX,float t_desiredY){
		p_setSize(m__width_noscale*t_desiredX,m__height_noscale*t_desiredY,true,true);
	}
	@SuppressWarnings("all")
	public final void p_setFontScale2(float t_desiredScale){
		p_setFontScale(t_desiredScale,t_desiredScale);
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	@SuppressWarnings("all")
	public final void p_draw(){
		if(p_visible()){
			Bb_GraphicsWordCross.g_PushMatrix();
			// Global alpha is saved here and restored at the end, so the label's alpha does not
			// carry over to later drawing.
			float t_renderAlpha=Bb_GraphicsWordCross.g_GetAlpha();
			Bb_GraphicsWordCross.g_SetAlpha(p_alpha());
			Bb_GraphicsWordCross.g_Translate(p_x(),p_y());
			Bb_GraphicsWordCross.g_Scale(m__fontScaleX,m__fontScaleY);
			Bb_GraphicsWordCross.g_Rotate(p_angle());
			Bb_GraphicsWordCross.g_PushMatrix();
			// Moves the text origin by the anchor minus the align offset, in unscaled units. For
			// example, anchor 0.5 with align 2 (offset 0.5) leaves x at 0.
			Bb_GraphicsWordCross.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
			// Border and shadow flags live on the font object, so they are saved, set for this
			// label and restored after its text is drawn.
			boolean t_DrawBorderCache=m__font.p_DrawBorder();
			boolean t_DrawShadowCache=m__font.p_DrawShadow();
			m__font.p_DrawBorder2(m_hasBorder);
			m__font.p_DrawShadow2(m_hasShadow);
			if(m__hasCustomColor){
				Bb_GraphicsWordCross.g_SetColor((float)(m__color[0]),(float)(m__color[1]),(float)(m__color[2]));
			}
			if(m__maxNoWrapWidth>0.0f){
				m__font.p_DrawText3(m__truncatedText,.0f,.0f,m__align);
			}else{
				m__font.p_DrawText3(m__text,.0f,.0f,m__align);
			}
			if(m__hasCustomColor){
				Bb_GraphicsWordCross.g_SetColor(255.0f,255.0f,255.0f);
			}
			m__font.p_DrawBorder2(t_DrawBorderCache);
			m__font.p_DrawShadow2(t_DrawShadowCache);
			Bb_GraphicsWordCross.g_PopMatrix();
			// Children are drawn after the text transform is popped, so they still get the label's
			// scale and rotation and are offset by the node size times its anchor.
			Bb_GraphicsWordCross.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			int t_child=0;
			while(t_child<m_children.p_Size()){
				m_children.p_Get2(t_child).p_draw();
				t_child+=1;
			}
			Bb_GraphicsWordCross.g_SetAlpha(t_renderAlpha);
			Bb_GraphicsWordCross.g_PopMatrix();
		}
	}
	@SuppressWarnings("all")
	public final String p_text(){
		return m__text;
	}
}
