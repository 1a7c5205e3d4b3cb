package word.wordcross;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Graphics device on android.graphics.Canvas: it draws into the canvas of the GameView.onDraw in
 * progress. The colour multiplies the image's colours (so white art and fonts take the colour)
 * and the alpha scales its opacity.
 */
class GxtkWordCrossGraphics
{
	Canvas canvas;
	Matrix matrix=new Matrix();
	float[] values=new float[9];
	Paint paint=new Paint( Paint.FILTER_BITMAP_FLAG );
	Rect srcRect=new Rect();
	RectF dstRect=new RectF();

	/**
	 * Mode 1: a canvas is there, so the engine's render runs. Mode 0: no onDraw is in progress
	 * and nothing can be drawn. Loading is never in progress, so mode 2 is not returned.
	 */
	int BeginRender(){
		canvas=BBAndroidWordCrossGame.AndroidGame()._canvas;
		if( canvas==null ) return 0;
		return 1;
	}
	void EndRender(){
		canvas=null;
	}
	/**
	 * A Canvas holds no graphics of its own, so there is nothing to discard.
	 */
	void DiscardGraphics(){
	}
	void SetMatrix( float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty ){
		values[0]=t_ix;
		values[1]=t_jx;
		values[2]=t_tx;
		values[3]=t_iy;
		values[4]=t_jy;
		values[5]=t_ty;
		values[8]=1;
		matrix.setValues( values );
	}
	/**
	 * Colour components from 0 to 255; white clears the tint.
	 */
	void SetColor( float t_r,float t_g,float t_b ){
		int t_rgb=((int)t_r<<16)|((int)t_g<<8)|(int)t_b;
		paint.setColorFilter( t_rgb==0xffffff ? null : new LightingColorFilter( t_rgb,0 ) );
	}
	void SetAlpha( float t_alpha ){
		paint.setAlpha( (int)(t_alpha*255.0f) );
	}
	/**
	 * Draws the source rectangle of the surface with its top-left corner at (x, y) under the
	 * current matrix.
	 */
	void DrawSurface2( Bitmap t_surface,float t_x,float t_y,int t_srcx,int t_srcy,int t_srcw,int t_srch ){
		srcRect.set( t_srcx,t_srcy,t_srcx+t_srcw,t_srcy+t_srch );
		dstRect.set( t_x,t_y,t_x+t_srcw,t_y+t_srch );
		canvas.save();
		canvas.concat( matrix );
		canvas.drawBitmap( t_surface,srcRect,dstRect,paint );
		canvas.restore();
	}
	/**
	 * Decodes an image from the assets; null when there is none.
	 */
	Bitmap LoadSurface( String t_path ){
		try{
			InputStream t_in=BBAndroidWordCrossGame.AndroidGame().GetActivity().getAssets().open( t_path );
			Bitmap t_bitmap=BitmapFactory.decodeStream( t_in );
			t_in.close();
			return t_bitmap;
		}catch( IOException ex ){
		}
		return null;
	}
}
