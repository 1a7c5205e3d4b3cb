package word.wordcross;

/**
 * Graphics module: the current matrix (ix, iy, jx, jy, tx, ty maps (x, y) to
 * (ix*x+jx*y+tx, iy*x+jy*y+ty)) with its stack, colour and alpha, image loading and drawing.
 * Drawing works between g_BeginRender and g_EndRender, which the delegate calls around the render.
 */
class Bb_GraphicsWordCross
{
	static GxtkWordCrossGraphics g_device;
	static GxtkWordCrossGraphics g_renderDevice;
	static C_GraphicsWordCrossContext g_context=new C_GraphicsWordCrossContext().m_GraphicsContext_new();

	public static void g_SetGraphicsDevice( GxtkWordCrossGraphics t_dev ){
		g_device=t_dev;
	}
	public static void g_SetFont( C_ImageWordCross t_font,int t_firstChar ){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
	}
	/**
	 * Each render starts with the identity matrix, an empty matrix stack, white and full alpha.
	 */
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		g_context.m_matrixSp=0;
		g_SetMatrix( 1.0f,0.0f,0.0f,1.0f,0.0f,0.0f );
		g_SetColor( 255.0f,255.0f,255.0f );
		g_SetAlpha( 1.0f );
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	public static void g_SetMatrix( float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty ){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f) ? 1 : 0;
		g_context.m_matDirty=1;
	}
	/**
	 * Applies the given transform before the current one (in the current coordinate space).
	 */
	public static void g_Transform( float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty ){
		C_GraphicsWordCrossContext t_c=g_context;
		g_SetMatrix( t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty );
	}
	public static void g_Translate( float t_x,float t_y ){
		g_Transform( 1.0f,0.0f,0.0f,1.0f,t_x,t_y );
	}
	public static void g_Scale( float t_x,float t_y ){
		g_Transform( t_x,0.0f,0.0f,t_y,0.0f,0.0f );
	}
	/**
	 * Degrees; positive angles turn counter-clockwise on the screen.
	 */
	public static void g_Rotate( float t_angle ){
		float t_cos=(float)Math.cos( Math.toRadians( t_angle ) );
		float t_sin=(float)Math.sin( Math.toRadians( t_angle ) );
		g_Transform( t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f );
	}
	public static void g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		float[] t_stack=g_context.m_matrixStack;
		t_stack[t_sp+0]=g_context.m_ix;
		t_stack[t_sp+1]=g_context.m_iy;
		t_stack[t_sp+2]=g_context.m_jx;
		t_stack[t_sp+3]=g_context.m_jy;
		t_stack[t_sp+4]=g_context.m_tx;
		t_stack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		float[] t_stack=g_context.m_matrixStack;
		g_SetMatrix( t_stack[t_sp+0],t_stack[t_sp+1],t_stack[t_sp+2],t_stack[t_sp+3],t_stack[t_sp+4],t_stack[t_sp+5] );
		g_context.m_matrixSp=t_sp;
	}
	public static void g_SetColor( float t_r,float t_g,float t_b ){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor( t_r,t_g,t_b );
	}
	public static void g_SetAlpha( float t_alpha ){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha( t_alpha );
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * Frames side by side across the image file; null when the file is missing.
	 */
	public static C_ImageWordCross g_LoadImage( String t_path,int t_frameCount,int t_flags ){
		android.graphics.Bitmap t_surface=g_device.LoadSurface( t_path );
		if( t_surface==null ) return null;
		return new C_ImageWordCross().m_Image_new().p_Init( t_surface,t_frameCount );
	}
	/**
	 * Frames of the given size in rows across the image file; null when the file is missing.
	 */
	public static C_ImageWordCross g_LoadImage2( String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags ){
		android.graphics.Bitmap t_surface=g_device.LoadSurface( t_path );
		if( t_surface==null ) return null;
		return new C_ImageWordCross().m_Image_new().p_Init2( t_surface,0,0,t_frameWidth,t_frameHeight,t_frameCount,0,0,t_surface.getWidth(),t_surface.getHeight() );
	}
	/**
	 * Draws the frame with the image's handle at (x, y).
	 */
	public static void g_DrawImage( C_ImageWordCross t_image,float t_x,float t_y,int t_frame ){
		C_FrameWordCross t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2( t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height );
	}
	/**
	 * Draws the frame rotated and scaled about the image's handle, which lands at (x, y).
	 */
	public static void g_DrawImage2( C_ImageWordCross t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame ){
		C_FrameWordCross t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate( t_x,t_y );
		g_Rotate( t_rotation );
		g_Scale( t_scaleX,t_scaleY );
		g_Translate( -t_image.m_tx,-t_image.m_ty );
		g_context.p_Validate();
		g_renderDevice.DrawSurface2( t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height );
		g_PopMatrix();
	}
	/**
	 * Draws the rectangle (srcX, srcY, srcWidth, srcHeight) of the frame, its top-left corner at
	 * (x, y) less the handle.
	 */
	public static void g_DrawImageRect( C_ImageWordCross t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame ){
		C_FrameWordCross t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2( t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight );
	}
}
