/*
 * Keeps input receivers in order in an Object array that grows on demand, with m_size slots in
 * use; reads cast back to C_IUserInputWordCrossReceiver. Lookups compare by identity, and every
 * add, insert, removal or growth bumps the inherited m_modCount.
 */
package word.wordcross;

/**
 * Array list of C_IUserInputWordCrossReceiver.
 */
class C_ArrayList2WordCross extends C_IList2WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList2WordCross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Adding the 11th receiver to the 10 slots from m_ArrayList_new grows the array to 16.
	 */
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
	public final boolean p_Add3( C_IUserInputWordCrossReceiver item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_IUserInputWordCrossReceiver p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return (C_IUserInputWordCrossReceiver)m_elements[index];
	}
	/**
	 * On an empty list this asks p_Get2 for index -1.
	 */
	public final C_IUserInputWordCrossReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
	/**
	 * Index of the first element that is the same object, or -1.
	 */
	public final int p_IndexOf( C_IUserInputWordCrossReceiver item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Uses the same identity test as p_IndexOf, so an equal but distinct receiver is not found.
	 */
	public final boolean p_Contains6( C_IUserInputWordCrossReceiver item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				return true;
			}
		}
		return false;
	}
	/**
	 * Shifts the element at index and those after it one place right; index m_size appends.
	 */
	public final void p_Insert2( int index,C_IUserInputWordCrossReceiver item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		// Copies run from the end toward index, so each element moves before its slot is
		// overwritten; inserting at index 1 in [a, b, c] moves c to 3, then b to 2, and the item
		// fills 1.
		for( int i=m_size;i>index;i=i-1 ){
			m_elements[i]=m_elements[i-1];
		}
		m_elements[index]=item;
		m_size+=1;
		m_modCount+=1;
	}
	public final C_IUserInputWordCrossReceiver p_RemoveAt( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		C_IUserInputWordCrossReceiver removed=(C_IUserInputWordCrossReceiver)m_elements[index];
		for( int i=index;i<m_size-1;i=i+1 ){
			m_elements[i]=m_elements[i+1];
		}
		// The freed last slot is cleared so the array keeps no reference to a receiver the list no
		// longer holds.
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return removed;
	}
	public final Object[] p_ToArray(){
		Object arr[]=new Object[m_size];
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
}
