/*
 * Holds a 2D affine transform as two basis columns (ix,iy) and (jx,jy) plus a translation (tx,ty).
 * Callers compose translate, rotate and scale steps onto it and map points through it to integer
 * coordinates.
 */
package word.wordcross;

class C_MatrixWordCross extends Object{
	/**
	 * The defaults form the identity, so a fresh object maps every point to itself.
	 */
	float m__ix=1.0f;
	float m__iy=0.0f;
	float m__jx=0.0f;
	float m__jy=1.0f;
	float m__tx=0.0f;
	float m__ty=0.0f;
	public final int p_setMatrix(float _wordcross_ix,float _wordcross_iy,float _wordcross_jx,float _wordcross_jy,float _wordcross_tx,float _wordcross_ty){
		m__ix=_wordcross_ix;
		m__iy=_wordcross_iy;
		m__jx=_wordcross_jx;
		m__jy=_wordcross_jy;
		m__tx=_wordcross_tx;
		m__ty=_wordcross_ty;
		return 0;
	}
	/**
	 * Reads elements 0 to 5 in the order ix, iy, jx, jy, tx, ty; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int p_setMatrix2(float[] _wordcross_m){
		p_setMatrix(_wordcross_m[0],_wordcross_m[1],_wordcross_m[2],_wordcross_m[3],_wordcross_m[4],_wordcross_m[5]);
		return 0;
	}
	public final int p_setIdentity(){
		p_setMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	public final C_MatrixWordCross m_Matrix_new(){
		p_setIdentity();
		return this;
	}
	public final C_MatrixWordCross m_Matrix_new2(float[] _wordcross_m){
		p_setMatrix(_wordcross_m[0],_wordcross_m[1],_wordcross_m[2],_wordcross_m[3],_wordcross_m[4],_wordcross_m[5]);
		return this;
	}
	public final C_MatrixWordCross m_Matrix_new3(float _wordcross_ix,float _wordcross_iy,float _wordcross_jx,float _wordcross_jy,float _wordcross_tx,float _wordcross_ty){
		p_setMatrix(_wordcross_ix,_wordcross_iy,_wordcross_jx,_wordcross_jy,_wordcross_tx,_wordcross_ty);
		return this;
	}
	/**
	 * Multiplies the current matrix by the given one on the right, so the new step acts on points
	 * before the existing transform. Example: starting from identity, p_translate(10,5) then
	 * p_scale(2,2) gives ix=2, jy=2, tx=10, ty=5. The point (1,1) then maps to (12,7): it is
	 * scaled first, then moved.
	 */
	public final int p_transform(float _wordcross_ix,float _wordcross_iy,float _wordcross_jx,float _wordcross_jy,float _wordcross_tx,float _wordcross_ty){
		p_setMatrix(m__ix*_wordcross_ix+m__jx*_wordcross_iy,m__iy*_wordcross_ix+m__jy*_wordcross_iy,m__ix*_wordcross_jx+m__jx*_wordcross_jy,m__iy*_wordcross_jx+m__jy*_wordcross_jy,m__ix*_wordcross_tx+m__jx*_wordcross_ty+m__tx,m__iy*_wordcross_tx+m__jy*_wordcross_ty+m__ty);
		return 0;
	}
	public final int p_translate(float _wordcross_tx,float _wordcross_ty){
		p_transform(1.0f,0.0f,0.0f,1.0f,_wordcross_tx,_wordcross_ty);
		return 0;
	}
	/**
	 * rz is multiplied by Bb_Std_LangWordCross.D2R before cos and sin are taken; a positive result
	 * sends (1,0) to (cos, -sin).
	 */
	public final int p_rotate(float _wordcross_rz){
		p_transform((float)Math.cos(Bb_Std_LangWordCross.D2R*_wordcross_rz),-(float)Math.sin(Bb_Std_LangWordCross.D2R*_wordcross_rz),(float)Math.sin(Bb_Std_LangWordCross.D2R*_wordcross_rz),(float)Math.cos(Bb_Std_LangWordCross.D2R*_wordcross_rz),0.0f,0.0f);
		return 0;
	}
	public final int p_scale(float _wordcross_sx,float _wordcross_sy){
		p_transform(_wordcross_sx,0.0f,0.0f,_wordcross_sy,0.0f,0.0f);
		return 0;
	}
	/**
	 * The (int) cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
	 */
	public final int p_transformX(float _wordcross_x,float _wordcross_y){
		return (int)(m__ix*_wordcross_x+m__jx*_wordcross_y+m__tx);
	}
	public final int p_transformY(float _wordcross_x,float _wordcross_y){
		return (int)(m__iy*_wordcross_x+m__jy*_wordcross_y+m__ty);
	}
}
