/*
 * A scene node that draws one frame of its image scaled to the node's size, with optional tint and
 * mirroring. It then draws its children under the same transform and alpha. Resizing recomputes
 * the image scale factors, and colour changes mark the director invalidated while the sprite is
 * visible. Frame delay, first frame and loop settings are only stored here; m__frameIndex chooses
 * the frame that is drawn.
 */
package word.wordcross;

class C_SpriteWordCross extends C_Node2dWordCross{
	C_ImageWordCross m__image=null;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	boolean m__isLooping=true;
	int m__frameIndex=0;
	int[] m__color=new int[3];
	boolean m__hasCustomColor=false;
	boolean m__mustRestoreOriginal=false;
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	
	public final void p_setFPS(float fps){
		// Stores milliseconds per frame: 20 fps gives 50, and an fps of 0 gives float infinity.
		m__frameDelay=1000.0f/fps;
	}
	
	public final void p_setImage(C_ImageWordCross image, boolean scaleChildSize, boolean scaleChildPosition){
		// The image is assigned before p_setSize, so the override computes a scale of 1 for the
		// image's own size.
		m__image=image;
		p_setSize(image.p_Width(),image.p_Height(),scaleChildSize,scaleChildPosition);
	}
	
	public final C_SpriteWordCross m_Sprite_new(C_ImageWordCross img) {
		super.m_Node2d_new();
		
		p_setImage(img,true,true);
		
		return this;
	}
	
	public final C_SpriteWordCross m_Sprite_new2(C_ImageWordCross img, float fps, int firstFrame, boolean animLoop, boolean mustRestoreOriginal) {
		super.m_Node2d_new();
		
		p_setImage(img,true,true);
		m__firstFrame=firstFrame;
		p_setFPS(fps);
		m__isLooping=animLoop;
		m__mustRestoreOriginal=mustRestoreOriginal;
		
		return this;
	}
	
	public final C_SpriteWordCross m_Sprite_new3() {
		super.m_Node2d_new();
		return this;
	}
	
	@Override
	public final void p_setSize(float width, float height, boolean scaleChildSize, boolean scaleChildPosition) {
		super.p_setSize(width,height,scaleChildSize,scaleChildPosition);
		
		if( m__image!=null ){
			// A width of 64 on a 128-wide image gives an x scale of 0.5.
			m__imgScaleX=width/m__image.p_Width();
			m__imgScaleY=height/m__image.p_Height();
		}
	}
	
	public final void p_setColor(int r, int g, int b){
		m__hasCustomColor=true;
		m__color[0]=r;
		m__color[1]=g;
		m__color[2]=b;
		if( p_visible() ) Bb_DirectorWordCross.g_invalidated=true;
	}
	
	public final void p_setColor2(int[] color){p_setColor(color[0],color[1],color[2]);
	}
	
	public final void p_clearColor(){
		p_setColor(255,255,255);
		// p_setColor sets the flag to true, so it is cleared afterwards; the array is left holding
		// white.
		m__hasCustomColor=false;
		if( p_visible() ) Bb_DirectorWordCross.g_invalidated=true;
	}
	
	@Override
	public final void p_draw(){
		if( p_visible() ){
			Bb_GraphicsWordCross.g_PushMatrix();
			
			float oldAlpha=Bb_GraphicsWordCross.g_GetAlpha();
			Bb_GraphicsWordCross.g_SetAlpha(p_alpha());
			Bb_GraphicsWordCross.g_Translate(p_x(),p_y());
			Bb_GraphicsWordCross.g_Rotate(p_angle());
			if( m_mirrorX || m_mirrorY ){
				Bb_GraphicsWordCross.g_PushMatrix();
				// Mirroring flips about the sprite's centre: shift from the anchor to the centre,
				// flip, then shift back. With anchor 0 and width 100 the shift is 50.
				float tx=p_width()*(.5f-p_anchorX());
				float ty=p_height()*(.5f-p_anchorY());
				Bb_GraphicsWordCross.g_Translate(tx,ty);
				if( m_mirrorX ){
					Bb_GraphicsWordCross.g_Transform(1,0,0,-1,0,0);
				}
				if( m_mirrorY ){
					Bb_GraphicsWordCross.g_Transform(-1,0,0,1,0,0);
				}
				Bb_GraphicsWordCross.g_Translate(-tx,-ty);
			}
			// The handle is reset from the anchor on every draw, so the image lines up with the
			// anchor at the node position.
			m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
			if( m__hasCustomColor ) Bb_GraphicsWordCross.g_SetColor(m__color[0],m__color[1],m__color[2]);
			Bb_GraphicsWordCross.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
			// White is restored after a tint so that later draws are not tinted.
			if( m__hasCustomColor ) Bb_GraphicsWordCross.g_SetColor(255.0f,255.0f,255.0f);
			if( m_mirrorX || m_mirrorY ){
				Bb_GraphicsWordCross.g_PopMatrix();
			}
			// Children are placed relative to the node's top-left corner rather than its anchor;
			// anchor 0.5 on width 100 shifts them by -50.
			Bb_GraphicsWordCross.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			
			for( int i=0; i<m_children.p_Size(); i=i+1 ){
				m_children.p_Get2(i).p_draw();
			}
			
			// Alpha is restored before the matrix pop so that sibling nodes draw at the caller's
			// alpha.
			Bb_GraphicsWordCross.g_SetAlpha(oldAlpha);
			
			Bb_GraphicsWordCross.g_PopMatrix();
		}
	}
}
