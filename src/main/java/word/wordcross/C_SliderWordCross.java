/*
 * A horizontal slider that maps knob x between m_knobMinPos and m_knobMaxPos to a value in 0..1. A
 * touch either grabs the knob for dragging or jumps the value to a tap inside the travel range.
 * While the touch is held, a drag moves the knob by the finger's offset from where it was grabbed.
 * Once input stops after a drag, the callback is told the value is final.
 */
package word.wordcross;

class C_SliderWordCross extends C_Node2dWordCross implements C_IUserInputWordCrossReceiver{
	
	//##############################################
	float m_knobMinPos=.0f;
	float m_knobMaxPos=.0f; 
	C_Node2dWordCross m_knob=null;
	public final float p_value(){
		return m__value;
	}
	public final void p_value2( float v){
		// The value is clamped and the knob centred vertically. With min 20 and max 220, a value
		// of 0.25 puts the knob at x=70.
		m__value=Bb_MathWordCross.g_Clamp2(v,0.0f,1.0f);
		m_knob.p_setPosition(m_knobMinPos+(m_knobMaxPos-m_knobMinPos)*m__value,p_height()*0.5f);
	}
	//##############################################
	float m__value=.0f;
	boolean m_isDragging=false;
	float m_touchX=.0f;
	float m_touchY=.0f;
	float m_knobX=.0f;
	float m_knobY=.0f;
	float m_touchPadding=.0f;
	C_ISliderWordCrossCallback m_callback=null;
	public final C_SliderWordCross m_Slider_new( float width,float height,C_Node2dWordCross track,C_Node2dWordCross knob,int touchAreaMode,C_ISliderWordCrossCallback callback,float touchAreaPaddingX ){
		super.m_Node2d_new();
		m_callback=callback;
		m_touchPadding=touchAreaPaddingX;
		p_setSize(width,height,true,true);
		m_knob=knob;
		float pad=0;
		track.p_setPosition(width*0.5f,height*0.5f);
		p_addChild(track);
		p_addChild(knob);
		// Mode 0 insets the travel range by half the knob width, so the knob stays within the
		// track.
		pad=(touchAreaMode==0)?knob.p_width()*0.5f:0;
		m_knobMinPos=track.p_left()+pad;
		m_knobMaxPos=track.p_right()-pad;
		p_value2(0);
		return this;
	}
	public final C_SliderWordCross m_Slider_new2(){
		super.m_Node2d_new();
		return this;
	}
	//##############################################
	public final boolean p_receiveInput(){
		C_PointWordCross pt;
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			// The padding grows the knob's hit box on each side, making a small knob easier to
			// grab.
			if(m_knob.p_containsPoint2(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0),m_touchPadding,m_touchPadding)){
				m_isDragging=true;
				m_touchX=Bb_InputWordCross.g_TouchX(0);
				m_touchY=Bb_InputWordCross.g_TouchY(0);
				m_knobX=m_knob.p_x();
				m_knobY=m_knob.p_y();
				return true;
			}
			pt=p_toLocal(Bb_InputWordCross.g_TouchX(0),Bb_InputWordCross.g_TouchY(0));
			if(pt.m_x>=m_knobMinPos&&pt.m_x<=m_knobMaxPos&&pt.m_y>=0&&pt.m_y<=p_height()){
				p_value2((pt.m_x-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}else if(Bb_InputWordCross.g_TouchDown(0)!=0&&m_isDragging){
			// The new x is the knob's start x plus the finger's movement, clamped to the range and
			// then normalized to 0..1.
			p_value2((Bb_MathWordCross.g_Clamp2(Bb_InputWordCross.g_TouchX(0)+m_knobX-m_touchX,m_knobMinPos,m_knobMaxPos)-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
			return true;
		}
		// This is reached when there is neither a new touch nor a held drag, so ending a drag
		// notifies the callback once.
		if(m_isDragging){
			m_isDragging=false;
			m_callback.p_onSliderValueFinalized(this);
		}
		return false;
	}
}
