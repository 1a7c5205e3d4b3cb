package word.wordcross;

interface C_ICarouselWordCrossCallback {
    /**
     * Reports a tapped carousel tile by carousel id and node, with touch coordinates.
     */
    void p_onCarouselTileTap(int t_carouselId, C_Node2dWordCross t_tileNode, float t_userX, float t_userY);
}
