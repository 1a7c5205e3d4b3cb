/*
 * Applies constant acceleration to a node on each step, first updating the node's speed and then
 * moving it by that speed, with each optionally clamped to a rectangle. Any clamp sets
 * m_hitBounds, which p_isDone reports. When p_isDone sees it set, the chained next action is added
 * to its node and the callback is told. Bound rectangles survive p_init8, which only clears the
 * enable flags and the hit flag.
 */
package word.wordcross;

class C_AccelerateActionWordCross extends C_ActionWordCross{
	float m_aX = .0f;
	float m_aY = .0f;
	C_IActionWordCrossCallback m_callback = null;
	boolean m_hasPosBounds = false;
	boolean m_hasSpeedBounds = false;
	/**
	 * Stays true once any speed or position clamp fires; only p_init8 clears it.
	 */
	boolean m_hitBounds = false;
	C_RectFWordCross m_posBounds = null;
	C_RectFWordCross m_speedBounds = null;
	public final void p_init8( float aX,float aY ){
		m_hitBounds=false;
		m_hasPosBounds=false;
		m_hasSpeedBounds=false;
		m_aX=aX;
		m_aY=aY;
	}
	public final C_AccelerateActionWordCross m_AccelerateAction_new( float aX,float aY,C_IActionWordCrossCallback callback ){
		super.m_Action_new();
		p_init8( aX,aY );
		m_callback=callback;
		return this;
	}
	public final C_AccelerateActionWordCross m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	/**
	 * Reuses the existing rectangle when present, so repeated calls allocate once; clamping takes
	 * effect from the next step.
	 */
	public final void p_setSpeedBounds( float left,float top,float right,float bottom ){
		if( m_speedBounds==null ){
			m_speedBounds=new C_RectFWordCross().m_RectF_new2( left,top,right,bottom );
		}else{
			m_speedBounds.p_set( left,top,right,bottom );
		}
		m_hasSpeedBounds=true;
	}
	public final void p_setPositionBounds( float left,float top,float right,float bottom ){
		if( m_posBounds==null ){
			m_posBounds=new C_RectFWordCross().m_RectF_new2( left,top,right,bottom );
		}else{
			m_posBounds.p_set( left,top,right,bottom );
		}
		m_hasPosBounds=true;
	}
	public final void p_doStep( C_Node2dWordCross node,int elapsedMS ){
		// Speed is updated before position, so the clamped new speed drives this step's move:
		// speed.x 100, aX 50 and 200 ms give speed 110 and a move of 22 units.
		float elapsedSec=(float)elapsedMS/1000.0f;
		float x=node.m_speed.m_x+m_aX*elapsedSec;
		if( m_hasSpeedBounds ){
			// Touching the edge counts as a hit through <=, so a speed already sitting on a bound
			// finishes the action on the next step.
			if( x<=m_speedBounds.m_left ){
				m_hitBounds=true;
				x=m_speedBounds.m_left;
			}
			if( x>=m_speedBounds.m_right ){
				m_hitBounds=true;
				x=m_speedBounds.m_right;
			}
		}
		node.m_speed.m_x=x;
		float y=node.m_speed.m_y+m_aY*elapsedSec;
		if( m_hasSpeedBounds ){
			if( y<=m_speedBounds.m_top ){
				m_hitBounds=true;
				y=m_speedBounds.m_top;
			}
			if( y>=m_speedBounds.m_bottom ){
				m_hitBounds=true;
				y=m_speedBounds.m_bottom;
			}
		}
		node.m_speed.m_y=y;
		x=node.p_x()+node.m_speed.m_x*elapsedSec;
		if( m_hasPosBounds ){
			if( x<=m_posBounds.m_left ){
				m_hitBounds=true;
				x=m_posBounds.m_left;
			}
			if( x>=m_posBounds.m_right ){
				m_hitBounds=true;
				x=m_posBounds.m_right;
			}
		}
		y=node.p_y()+node.m_speed.m_y*elapsedSec;
		if( m_hasPosBounds ){
			if( y<=m_posBounds.m_top ){
				m_hitBounds=true;
				y=m_posBounds.m_top;
			}
			if( y>=m_posBounds.m_bottom ){
				m_hitBounds=true;
				y=m_posBounds.m_bottom;
			}
		}
		// Both axes are set together after their clamps.
		node.p_setPosition( x,y );
	}
	public final boolean p_isDone( C_Node2dWordCross node,int elapsedMS ){
		// On a hit, the chained action is handed to its node and the callback runs before true is
		// returned.
		if( m_hitBounds ){
			if( p_nextAction()!=null ){
				p_nextNode().p_addAction( p_nextAction() );
			}
			if( m_callback!=null ){
				m_callback.p_onActionComplete( this,node );
			}
		}
		return m_hitBounds;
	}
	public final void p_onActivated( C_Node2dWordCross node ){
	}
}
