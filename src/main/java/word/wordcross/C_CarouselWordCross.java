/*
 * Scrolls a row or column of equally sized tiles by drag and fling, and reports taps on tiles to a
 * callback together with the carousel id. Tiles sit in a child scroll layer whose offset along the
 * scroll axis is clamped between m_backScrollLimit and m_forwardScrollLimit, which p_addTile
 * recomputes. p_receiveInput follows one touch: a press inside records the start, dragging past
 * the director's scroll threshold moves the layer, and release either starts the shared friction
 * action for a fast fling or, with no drag, hands the tile under the finger to p_returnTileTap.
 * When the friction action ends, p_onActionComplete updates the optional back and forward arrows.
 */
package word.wordcross;

class C_CarouselWordCross extends C_Node2dWordCross implements C_IActionWordCrossCallback,C_IUserInputWordCrossReceiver{
	C_SpriteWordCross m_backArrow=null;
	/**
	 * Lowest allowed offset of the scroll layer, reached when the last tile is scrolled into view;
	 * never above m_forwardScrollLimit.
	 */
	float m_backScrollLimit=.0f;
	C_ICarouselWordCrossCallback m_callback=null;
	int m_downMs=0;
	float m_downX=.0f;
	float m_downY=.0f;
	boolean m_enabled=true;
	C_SpriteWordCross m_forwardArrow=null;
	/**
	 * Highest allowed offset, equal to m_scrollLimitExtension, where the first tile is at the
	 * start.
	 */
	float m_forwardScrollLimit=.0f;
	C_AccelerateActionWordCross m_friction=null;
	boolean m_hadTouch=false;
	int m_id=0;
	boolean m_isVertical=false;
	int m_lastDownMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	boolean m_moveDetected=false;
	/**
	 * The prev and last samples are the two most recent drag positions and times; release speed is
	 * measured across them.
	 */
	int m_prevDownMs=0;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	C_Node2dWordCross m_scrollLayer=null;
	float m_scrollLayerPos=.0f;
	float m_scrollLimitExtension=.0f;
	float m_slowdownTime=1.5f;
	/**
	 * Minimum release speed, in pixels per second, that starts a fling.
	 */
	float m_speedThreshold=.0f;
	C_ArrayList4WordCross m_tiles=new C_ArrayList4WordCross().m_ArrayList_new();
	
	
	public final C_CarouselWordCross m_Carousel_new(int t_id,C_ICarouselWordCrossCallback t_callback,float t_width,float t_height,boolean t_vertical){
		super.m_Node2d_new();
		m_isVertical=t_vertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=new C_Node2dWordCross().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		m_friction=new C_AccelerateActionWordCross().m_AccelerateAction_new(.0f,.0f,this);
		// 5% of the screen diagonal, e.g. 1920x1080 has a diagonal of about 2203 px, giving about
		// 110 px/s.
		m_speedThreshold=(float)Math.sqrt((float)(Bb_AppWordCross.g_DeviceHeight()*Bb_AppWordCross.g_DeviceHeight()+Bb_AppWordCross.g_DeviceWidth()*Bb_AppWordCross.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final C_CarouselWordCross m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Assumes every tile has the given size. A 600 px wide carousel with 5 tiles of 200 px and no
	 * extension gives back -400 and forward 0; if the tiles fit, back is capped at forward so
	 * nothing scrolls.
	 */
	public final void p_updateScrollLimits(float t_tileDimension){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-m_tiles.p_Size()*t_tileDimension-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-m_tiles.p_Size()*t_tileDimension-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	public final void p_addTile(C_Node2dWordCross t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			// Each tile is placed at its index times its own size, so unequal tiles would overlap
			// or leave gaps.
			t_tile.p_setPosition(0.0f,(float)m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)m_tiles.p_Size()*t_tile.p_width(),0.0f);
		}
		m_tiles.p_Add5(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			// Limits are rebuilt on every add, using m_scrollLimitExtension as it is at that
			// moment.
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final void p_setArrowVisibility(float t_position){
		if(m_backArrow!=null){
			// The back arrow shows once the layer has left its start position; the forward arrow
			// shows while it can still move further toward the back limit.
			m_backArrow.p_visible2(t_position<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(!(t_position<=m_backScrollLimit));
		}
	}
	public final void p_setScrollPosition(float t_position){
		float t_finalPosition=Bb_MathWordCross.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		// Removing actions stops any running fling, so a drag or programmatic set always overrides
		// it.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_finalPosition);
		}else{
			m_scrollLayer.p_setPosition(t_finalPosition,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_finalPosition);
	}
	public final void p_returnTileTap(C_Node2dWordCross t_tile,float t_touchX,float t_touchY){
		if(m_callback!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_touchX,t_touchY);
		}
	}
	public final boolean p_receiveInput(){
		float t_touchX=.0f;
		float t_touchY=.0f;
		float t_dx=.0f;
		float t_dy=.0f;
		int t_i;
		C_Node2dWordCross t_tile=null;
		float t_speedMin=.0f;
		float t_speedMax=.0f;
		// Hidden or disabled carousels ignore input without changing touch state.
		if(!p_visible() || !m_enabled){
			return false;
		}
		t_touchX=Bb_InputWordCross.g_TouchX(0);
		t_touchY=Bb_InputWordCross.g_TouchY(0);
		if(Bb_InputWordCross.g_TouchHit(0)!=0){
			// A press outside the carousel is not consumed and leaves m_hadTouch unchanged.
			if(!p_containsPoint(t_touchX,t_touchY)){
				return false;
			}
			m_hadTouch=true;
			m_downX=t_touchX;
			m_downY=t_touchY;
			m_downMs=Bb_AppWordCross.g_Millisecs();
			m_lastDownX=m_downX;
			m_lastDownY=m_downY;
			m_prevDownX=m_downX;
			m_prevDownY=m_downY;
			m_lastDownMs=m_downMs;
			m_prevDownMs=m_downMs;
			m_moveDetected=false;
			// A new press stops any fling and records the current offset as the base for dragging.
			m_scrollLayer.p_removeAllActions();
			if(m_isVertical){
				m_scrollLayerPos=m_scrollLayer.p_y();
			}else{
				m_scrollLayerPos=m_scrollLayer.p_x();
			}
			return true;
		}else{
			if(m_hadTouch){
				if(Bb_InputWordCross.g_TouchDown(0)!=0){
					t_dx=t_touchX-m_downX;
					t_dy=t_touchY-m_downY;
					// Only movement along the scroll axis counts; once past the threshold the
					// touch stays a drag until release.
					if(!m_moveDetected && (!m_isVertical && Bb_MathWordCross.g_Abs2(t_dx)>Bb_DirectorWordCross.g_scrollThreshold || m_isVertical && Bb_MathWordCross.g_Abs2(t_dy)>Bb_DirectorWordCross.g_scrollThreshold)){
						m_moveDetected=true;
					}
					if(m_moveDetected){
						if(m_isVertical){
							// The new offset is the press-time offset plus the total finger
							// displacement, so the layer follows the finger exactly.
							p_setScrollPosition(m_scrollLayerPos+t_dy);
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_touchY;
							m_lastDownMs=Bb_AppWordCross.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_dx);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_touchX;
							m_lastDownMs=Bb_AppWordCross.g_Millisecs();
						}
					}
					// Returns true only once dragging, so a held touch that hasn't moved is not
					// consumed.
					return m_moveDetected;
				}else{
					if(m_moveDetected){
						float t_downDt=(float)(Bb_AppWordCross.g_Millisecs()-m_downMs)/1000.0f;
						// The fling test uses speed over the last sample interval, while the fling
						// speed is the average over the whole gesture.
						float t_lastDownDt=(float)(Bb_AppWordCross.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical){
							if(Bb_MathWordCross.g_Abs2(t_touchY-m_prevDownY)/t_lastDownDt>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=.0f;
								m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_downDt;
								// The value passed is minus the speed divided by m_slowdownTime,
								// e.g. 900 px/s with 1.5 s gives -600.
								m_friction.p_init8(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								t_speedMin=.0f;
								t_speedMax=.0f;
								// The speed bound on the side opposite the fling is zero, so
								// friction slows the layer without reversing it; position bounds
								// keep it within the scroll limits.
								if(m_scrollLayer.m_speed.m_y<=0.0f){
									t_speedMin=-2000000.0f;
								}
								if(m_scrollLayer.m_speed.m_y>0.0f){
									t_speedMax=2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_speedMin,2000000.0f,t_speedMax);
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						}else{
							if(Bb_MathWordCross.g_Abs2(t_touchX-m_prevDownX)/t_lastDownDt>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_downDt;
								m_scrollLayer.m_speed.m_y=.0f;
								m_friction.p_init8(-m_scrollLayer.m_speed.m_x/m_slowdownTime,.0f);
								t_speedMin=.0f;
								t_speedMax=.0f;
								if(m_scrollLayer.m_speed.m_x<=0.0f){
									t_speedMin=-2000000.0f;
								}
								if(m_scrollLayer.m_speed.m_x>0.0f){
									t_speedMax=2000000.0f;
								}
								m_friction.p_setSpeedBounds(t_speedMin,-2000000.0f,t_speedMax,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					}else{
						// Without a drag this is a tap; the first tile in list order that contains
						// the release point receives it.
						if(this.p_containsPoint(m_downX,m_downY)){
							t_i=0;
							while(t_i<m_tiles.p_Size()){
								t_tile=m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_touchX,t_touchY)){
									p_returnTileTap(t_tile,t_touchX,t_touchY);
									m_hadTouch=false;
									return true;
								}
								t_i+=1;
							}
						}
					}
					// Any release ends the touch, whether or not it led to a fling or a tile tap.
					m_hadTouch=false;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(C_ActionWordCross t_action,C_Node2dWordCross t_target){
		// Called when the friction action ends; the offset on the scroll axis decides the arrow
		// states.
		float t_position=m_scrollLayer.p_x();
		if(m_isVertical){
			t_position=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_position);
	}
}
