package word.wordcross;

/**
 * Single-method callback that is handed the slider whose value was finalized.
 */
interface C_ISliderWordCrossCallback
{
	void p_onSliderValueFinalized(C_SliderWordCross t_slider);
}
