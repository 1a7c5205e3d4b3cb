package word.wordcross;

/**
 * Array list of C_Node2dWordCross.
 */
class C_ArrayList4WordCross extends C_IList4WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList4WordCross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_EnsureCapacity( int requiredCapacity ){
		int currentCapacity=Bb_Std_LangWordCross.length(m_elements);
		if( requiredCapacity>currentCapacity ){
			// Grows by half plus one; the required capacity wins if it is larger.
			int newCapacity=(currentCapacity*3)/2+1;
			if( newCapacity<requiredCapacity ){
				newCapacity=requiredCapacity;
			}
			m_elements=(Object[])Bb_Std_LangWordCross.resize(m_elements,newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add5( C_Node2dWordCross item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_Node2dWordCross p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return (C_Node2dWordCross)m_elements[index];
	}
	/**
	 * Range checking runs only when m_rangeChecking is set.
	 */
	public final C_Node2dWordCross p_RemoveAt( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		C_Node2dWordCross removed=(C_Node2dWordCross)m_elements[index];
		// Shifts later elements left, then clears the freed last slot so it holds no reference.
		for( int i=index;i<m_size-1;i=i+1 ){
			m_elements[i]=m_elements[i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return removed;
	}
	/**
	 * Nulls the used slots but keeps the capacity.
	 */
	public final void p_Clear(){
		for( int i=0;i<m_size;i=i+1 ){
			m_elements[i]=null;
		}
		m_modCount+=1;
		m_size=0;
	}
	/**
	 * Index of the first element that is the same object, or -1.
	 */
	public final int p_IndexOf2( C_Node2dWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Matches by reference, not by equality.
	 */
	public final boolean p_Contains8( C_Node2dWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				return true;
			}
		}
		return false;
	}
	/**
	 * Matches by reference and removes only the first match.
	 */
	public final boolean p_Remove3( C_Node2dWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				p_RemoveAt( i );
				return true;
			}
		}
		return false;
	}
	/**
	 * Shifts the element at index and those after it one place right; index m_size appends.
	 */
	public final void p_Insert3( int index,C_Node2dWordCross item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		for( int i=m_size;i>index;i=i-1 ){
			m_elements[i]=m_elements[i-1];
		}
		m_elements[index]=item;
		m_size+=1;
		m_modCount+=1;
	}
	/**
	 * Stable sort of the elements: by the comparator, or when it is null by the elements' own
	 * C_IComparableWordCross order. With t_ascending false the order is reversed (largest first).
	 */
	public final void p_Sort( boolean t_ascending,final C_IComparatorWordCross t_comparator ){
		final int t_sign=t_ascending ? 1 : -1;
		java.util.Arrays.sort(m_elements,0,m_size,new java.util.Comparator<Object>(){
			public int compare(Object t_a,Object t_b){
				if( t_comparator!=null ){
					return t_sign*t_comparator.p_Compare3(t_a,t_b);
				}
				return t_sign*((C_IComparableWordCross)t_a).p_Compare4(t_b);
			}
		});
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		// Sized to the element count, not the capacity.
		Object arr[]=new Object[m_size];
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
}
