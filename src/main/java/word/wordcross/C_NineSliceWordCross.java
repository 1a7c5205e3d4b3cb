/*
 * Draws a resizable panel from one image cut into a 3x3 grid of sprites, so corners keep their
 * size while the edges and centre stretch. p_create records the image's slice widths and heights
 * and builds the child sprites. After that, every p_setSize call reruns p_arrangeSlices, which
 * resizes and places the grid to fill the node's current size. Corners are scaled down when asked,
 * or when the node is too small for them at full size.
 */
package word.wordcross;

class C_NineSliceWordCross extends C_Node2dWordCross  {
C_SpriteWordCross[][] m_sprites = new C_SpriteWordCross[0][];
float m_cornerScale = 0.0F;
C_PointWordCross m_origSize = null;
int[] m_origSliceHeight = new int[3];
int[] m_origSliceWidth = new int[3];
boolean m_scaleCorners = false;

public final void p_arrangeSlices()
{
// p_create calls p_setSize before the sprites and m_origSize exist; the array is still empty then,
// so this guard skips the layout instead of failing.
if (Bb_Std_LangWordCross.length(this.m_sprites) != 0) {
// Room left for the middle column once the original left and right widths are taken off; a
// negative value means the fixed edges no longer fit.
int midWidth = (int)(this.p_width() - this.m_origSliceWidth[0] - this.m_origSliceWidth[2]);
int midHeight = (int)(this.p_height() - this.m_origSliceHeight[0] - this.m_origSliceHeight[2]);
// Corners shrink when requested or when the node is smaller than the fixed edges
float cornerScale = this.m_scaleCorners || midWidth < 0 || midHeight < 0 ? Bb_MathWordCross.g_Min2(this.p_width() / this.m_origSize.m_x, this.p_height() / this.m_origSize.m_y) : 1.0F;
this.m_cornerScale = cornerScale;
int[] ws = new int[3];
int[] hs = new int[3];

// Every slice is scaled here, but the middle values are replaced just below.
for(int szi = 0; szi<= 2; szi++)
{
ws[szi] = (int)(this.m_origSliceWidth[szi] * cornerScale);
hs[szi] = (int)(this.m_origSliceHeight[szi] * cornerScale);
}
// The middle slice takes whatever is left, so the three widths always add up to the node's width.
// Example: original slices 20/60/20 in a 100-wide image, node resized to 30 wide: midWidth is -10,
// so the scale might be 0.3, giving ws of 6, 18 and 6.
ws[1] = (int)(this.p_width() - ws[0] - ws[2]);
hs[1] = (int)(this.p_height() - hs[0] - hs[2]);
int y = 0;
for(int rowi = 0; rowi <= 2; rowi++)
{
int x = 0;
for(int coli = 0; coli <= 2; coli++)
{
this.m_sprites[rowi][coli].p_setSize(ws[coli], hs[rowi], true, true);
this.m_sprites[rowi][coli].p_setPosition((float)x, (float)y);
x += ws[coli];
}
y += hs[rowi];
}
}
}


@Override
public void p_setSize(float wd, float ht, boolean scaleChildSize, boolean scaleChildPosition) {
super.p_setSize(wd, ht, scaleChildSize, scaleChildPosition);
this.p_arrangeSlices();
}


public final void p_create(C_ImageWordCross img, int left, int right, int top, int bottom, boolean scaleCorners) {
this.m_scaleCorners = scaleCorners;
// The node takes the image's size first, so p_width and p_height below give the image dimensions
// for the middle slice sizes.
this.p_setSize(img.p_Width(), img.p_Height(), true, true);
this.m_origSize = new C_PointWordCross().m_Point_new2(img.p_Width(), img.p_Height());
this.m_origSliceWidth[0] = left;
this.m_origSliceWidth[1] = (int)(this.p_width() - left - right);
this.m_origSliceWidth[2] = right;
this.m_origSliceHeight[0] = top;
this.m_origSliceHeight[1] = (int)(this.p_height() - top - bottom);
this.m_origSliceHeight[2] = bottom;
// Rows run top to bottom and columns left to right, matching the ws/hs indexing in
// p_arrangeSlices.
this.m_sprites = C_ArrayWordCrossUtil.m_createArray(3, 3);
int gy = 0;
for(int i = 0; i <= 2; i++)
{
int gx = 0;
for(int j = 0; j <= 2; j++)
{
// gx and gy add up the slice sizes so each grab picks up where the previous cell ended in the
// source image.
this.m_sprites[i][j] = new C_SpriteWordCross().m_Sprite_new(img.p_GrabImage(gx, gy, this.m_origSliceWidth[j], this.m_origSliceHeight[i], 1, C_ImageWordCross.m_DefaultFlags));
this.m_sprites[i][j].p_setAnchorPoint(0.0F, 0.0F);
this.p_addChild(this.m_sprites[i][j]);
gx += this.m_origSliceWidth[j];
}
gy += this.m_origSliceHeight[i];
}
this.p_arrangeSlices();
}


public final C_NineSliceWordCross m_NineSlice_new(C_ImageWordCross img, int[] sliceCoords, boolean scaleCorners) {
super.m_Node2d_new();
this.p_create(img, sliceCoords[0], sliceCoords[1], sliceCoords[2], sliceCoords[3], scaleCorners);
return this;
}


public final C_NineSliceWordCross m_NineSlice_new2(C_ImageWordCross img, int left, int right, int top, int bottom, boolean scaleCorners) {
super.m_Node2d_new();
this.p_create(img, left, right, top, bottom, scaleCorners);
return this;
}


public final C_NineSliceWordCross m_NineSlice_new3() {
super.m_Node2d_new();

return this;
}
}
