/*
 * Orders boxed ints, floats and strings for sorting: two values of the same wrapper type compare
 * by value. Other pairs fall back to null checks, where null sorts first. Two non-null values of
 * different or unknown types compare equal, so an int 3 against a float 2 gives 0.
 */
package word.wordcross;

class C_DefaultComparatorWordCross extends C_IComparatorWordCross
{
	public final C_DefaultComparatorWordCross m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	@Override
	public final int p_Compare3(Object t1,Object t2){
		C_IntObjectWordCross intObj1=Bb_Std_LangWordCross.as(C_IntObjectWordCross.class,t1);
		C_IntObjectWordCross intObj2=Bb_Std_LangWordCross.as(C_IntObjectWordCross.class,t2);
		if(intObj1!=null && intObj2!=null){
			if(intObj1.m_value<intObj2.m_value){
				return -1;
			} else if(intObj1.m_value>intObj2.m_value){
				return 1;
			}
			return 0;
		}
		C_FloatObjectWordCross floatObj1=Bb_Std_LangWordCross.as(C_FloatObjectWordCross.class,t1);
		C_FloatObjectWordCross floatObj2=Bb_Std_LangWordCross.as(C_FloatObjectWordCross.class,t2);
		if(floatObj1!=null && floatObj2!=null){
			if(floatObj1.m_value<floatObj2.m_value){
				return -1;
			} else if(floatObj1.m_value>floatObj2.m_value){
				return 1;
			}
			return 0;
		}
		C_StringWordCrossObject stringObj1=Bb_Std_LangWordCross.as(C_StringWordCrossObject.class,t1);
		C_StringWordCrossObject stringObj2=Bb_Std_LangWordCross.as(C_StringWordCrossObject.class,t2);
		if(stringObj1!=null && stringObj2!=null){
			// String.compareTo is case-sensitive and orders by UTF-16 code units, so "B" sorts
			// before "a".
			if(stringObj1.m_value.compareTo(stringObj2.m_value)<0){
				return -1;
			} else if(stringObj1.m_value.compareTo(stringObj2.m_value)>0){
				return 1;
			}
			return 0;
		}
		if(t1==t2){
			return 0;
		}else if(t1==null){
			return -1;
		}else if(t2==null){
			return 1;
		}
		return 0;
	}
}
