/*
 * Adds a centred text label, and an optional shadow copy just below it, to a nine-slice panel. The
 * label is refitted whenever the panel resizes. The label is created after the panel is built, so
 * resize calls made while the panel is being set up find no label and skip the refit.
 */
package word.wordcross;

class C_NineSliceWordCrossButton extends C_NineSliceWordCross  {
String m_id = "";
C_LabelWordCross m_lbl = null;
C_LabelWordCross m_lblShadow = null;

public final void p_scaleLabel()
{
// The factor comes from the label's current size, so it fits the label within 75% of the height
// and 80% of the width, whichever is tighter. Example: a 200x50 button and a 100x20 label give
// min(1.875, 1.6) = 1.6.
float s = Bb_MathWordCross.g_Min2(this.p_height() * 0.75F / this.m_lbl.p_height(), this.p_width() * 0.8F / this.m_lbl.p_width());
this.m_lbl.p_resizeBy2(s, true, true);
if (this.m_lblShadow != null) {
this.m_lblShadow.p_resizeBy2(s, true, true);
}
}


public final void p_addLabel(String text, C_BitmapFontWordCross fnt, int[] clr, int[] shadowColor, float textOffsetY) {
// A shadow is made only for a three-part colour; it sits 3% of the height lower than the label.
if (Bb_Std_LangWordCross.length(shadowColor) == 3) {
this.m_lblShadow = new C_LabelWordCross().m_Label_new(text, fnt, 1.0F, 1, false, false, 0.0F, 0.0F, "");
this.m_lblShadow.p_setPosition(this.p_width() * 0.5F, this.p_height() * (0.03F + textOffsetY));
// White is skipped, so the label keeps its default colour.
if (!C_ArrayWordCrossUtil.m_areEqual(shadowColor, C_UIGraphicsWordCross.m_COLOR_WHITE)) {
this.m_lblShadow.p_setColor2(shadowColor);
}
this.p_addChild(this.m_lblShadow);
}
this.m_lbl = new C_LabelWordCross().m_Label_new(text, fnt, 1.0F, 1, false, false, 0.0F, 0.0F, "");
this.m_lbl.p_setPosition(this.p_width() * 0.5F, this.p_height() * textOffsetY);
if (Bb_Std_LangWordCross.length(clr) == 3 && !C_ArrayWordCrossUtil.m_areEqual(clr, C_UIGraphicsWordCross.m_COLOR_WHITE)) {
this.m_lbl.p_setColor2(clr);
}
this.p_addChild(this.m_lbl);
this.p_scaleLabel();
}


public final C_NineSliceWordCrossButton m_NineSliceButton_new(String text, C_BitmapFontWordCross fnt, int[] clr, int[] shadowClr, C_ImageWordCross img, int[] sliceCoords, boolean scaleCorners, float textOffsetY) {
super.m_NineSlice_new2(img, sliceCoords[0], sliceCoords[1], sliceCoords[2], sliceCoords[3], scaleCorners);
this.p_addLabel(text, fnt, clr, shadowClr, textOffsetY);
return this;
}


public final C_NineSliceWordCrossButton m_NineSliceButton_new2(String text, C_BitmapFontWordCross fnt, int[] clr, int[] shadowClr, C_ImageWordCross img, int left, int right, int top, int bottom, boolean scaleCorners, float textOffsetY) {
super.m_NineSlice_new2(img, left, right, top, bottom, scaleCorners);
this.p_addLabel(text, fnt, clr, shadowClr, textOffsetY);
return this;
}


public final C_NineSliceWordCrossButton m_NineSliceButton_new3() {
super.m_NineSlice_new3();

return this;
}


@Override
public final void p_setSize(float wd, float ht, boolean scaleChildSize, boolean scaleChildPosition) {
// Child sizes are never scaled here: a width change alone would stretch the label, and
// p_scaleLabel below refits it instead.
super.p_setSize(wd, ht, false, scaleChildPosition);
// The base constructor calls this override through p_create before p_addLabel has run, so m_lbl
// can still be null here.
if (this.m_lbl != null) {
this.p_scaleLabel();
}
}
}
