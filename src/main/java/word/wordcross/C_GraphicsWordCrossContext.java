/*
 * Holds the drawing state: colour, alpha, blend mode, fonts, scissor rectangle and a 2D affine
 * transform. p_Validate sends the transform to the render device only when m_matDirty is nonzero,
 * then clears the flag.
 */
package word.wordcross;

class C_GraphicsWordCrossContext {
    float m_alpha;
    int m_blend;
    float m_color_b;
    float m_color_g;
    float m_color_r;
    C_ImageWordCross m_defaultFont;
    int m_firstChar;
    C_ImageWordCross m_font;
    /**
     * ix and jy start at 1 and the other components at 0, so a fresh context holds the identity
     * transform.
     */
    float m_ix = 1.0f;
    float m_iy;
    float m_jx;
    float m_jy = 1.0f;
    int m_matDirty;
    int m_matrixSp;
    float[] m_matrixStack = new float[192];
    float m_scissor_height;
    float m_scissor_width;
    float m_scissor_x;
    float m_scissor_y;
    int m_tformed;
    float m_tx;
    float m_ty;

    public final int p_Validate() {
        if (m_matDirty != 0) {
            Bb_GraphicsWordCross.g_renderDevice.SetMatrix(Bb_GraphicsWordCross.g_context.m_ix, Bb_GraphicsWordCross.g_context.m_iy, Bb_GraphicsWordCross.g_context.m_jx, Bb_GraphicsWordCross.g_context.m_jy, Bb_GraphicsWordCross.g_context.m_tx, Bb_GraphicsWordCross.g_context.m_ty);
            m_matDirty = 0;
        }
        return 0;
    }

    public final C_GraphicsWordCrossContext m_GraphicsContext_new() {
        return this;
    }
}
