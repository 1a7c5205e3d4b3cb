/*
 * Orders two nodes by z-order, returning the difference of their z values, so children can be kept
 * sorted.
 */
package word.wordcross;

class C_NodeWordCrossComparator extends C_IComparatorWordCross
{
	public final C_NodeWordCrossComparator m_NodeComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		return Bb_Std_LangWordCross.as(C_Node2dWordCross.class,t_lhs).p_zOrder()-Bb_Std_LangWordCross.as(C_Node2dWordCross.class,t_rhs).p_zOrder();
	}
}
