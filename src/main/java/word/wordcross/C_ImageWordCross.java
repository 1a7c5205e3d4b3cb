package word.wordcross;

import android.graphics.Bitmap;

/**
 * An image on a surface (a bitmap) with one or more frames of the same size. Frames are the
 * top-left corners of their rectangles on the surface; the handle (tx, ty) is the point drawn at
 * the given position.
 */
class C_ImageWordCross
{
	static int m_DefaultFlags;
	Bitmap m_surface;
	int m_width;
	int m_height;
	C_FrameWordCross[] m_frames;
	float m_tx;
	float m_ty;

	public final C_ImageWordCross m_Image_new(){
		return this;
	}
	/**
	 * Frames side by side across the whole surface.
	 */
	public final C_ImageWordCross p_Init( Bitmap t_surface,int t_nframes ){
		return p_Init2( t_surface,0,0,t_surface.getWidth()/t_nframes,t_surface.getHeight(),t_nframes,0,0,t_surface.getWidth(),t_surface.getHeight() );
	}
	/**
	 * Frames of t_width x t_height from (t_x, t_y) inside the source area (t_srcx, t_srcy,
	 * t_srcw, t_srch) of the surface, left to right, wrapping to the next row at the area's edge.
	 */
	public final C_ImageWordCross p_Init2( Bitmap t_surface,int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_srcx,int t_srcy,int t_srcw,int t_srch ){
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=new C_FrameWordCross[t_nframes];
		int t_ix=t_x;
		int t_iy=t_y;
		for( int t_i=0;t_i<t_nframes;t_i=t_i+1 ){
			if( t_ix+t_width>t_srcw ){
				t_ix=0;
				t_iy+=t_height;
			}
			if( t_ix+t_width>t_srcw || t_iy+t_height>t_srch ){
				Bb_Std_LangWordCross.error( "Image frame outside surface" );
			}
			m_frames[t_i]=new C_FrameWordCross().m_Frame_new( t_ix+t_srcx,t_iy+t_srcy );
			t_ix+=t_width;
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final void p_SetHandle( float t_tx,float t_ty ){
		m_tx=t_tx;
		m_ty=t_ty;
	}
	/**
	 * A new image on the same surface, cut from this image's first frame at (t_x, t_y).
	 */
	public final C_ImageWordCross p_GrabImage( int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags ){
		return new C_ImageWordCross().m_Image_new().p_Init2( m_surface,t_x,t_y,t_width,t_height,t_nframes,m_frames[0].m_x,m_frames[0].m_y,m_width,m_height );
	}
}
