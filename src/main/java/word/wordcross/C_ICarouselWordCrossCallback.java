package word.wordcross;

interface C_ICarouselWordCrossCallback {
    /**
     * Reports a tapped carousel tile by index and node, with touch coordinates.
     */
    void p_onCarouselTileTap(int t_tileIndex, C_Node2dWordCross t_tileNode, float t_userX, float t_userY);
}
