/*
 * Array-backed list whose stored elements are read back as C_IntObjectWordCross, with a size kept
 * apart from capacity. Removal closes the gap by shifting later elements down, and growth replaces
 * the backing array. Both removal and growth bump m_modCount.
 */
package word.wordcross;

class C_ArrayList12WordCross extends C_IList12WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList12WordCross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final C_ArrayList12WordCross m_ArrayList_new2( int initialSize ){
		super.m_IList_new();
		Bb_AssertWordCross.g_AssertGreaterThanOrEqualInt(initialSize,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[initialSize];
		return this;
	}
	public final C_ArrayList12WordCross m_ArrayList_new3( C_ICollection12WordCross list ){
		super.m_IList_new();
		m_elements=list.p_ToArray();
		// The list's p_ToArray result becomes the backing array directly, so capacity equals size
		// after construction.
		m_size=Bb_Std_LangWordCross.length(m_elements);
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck( int index ){
		if( index<0 || index>=m_size ){
			Bb_AssertWordCross.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final void p_EnsureCapacity( int requiredCapacity ){
		int currentCapacity=Bb_Std_LangWordCross.length(m_elements);
		if( requiredCapacity>currentCapacity ){
			// From an empty array the first growth gives 1 slot, and from 10 it gives 16; a larger
			// request overrides either.
			int newCapacity=(currentCapacity*3)/2+1;
			if( newCapacity<requiredCapacity ){
				newCapacity=requiredCapacity;
			}
			m_elements=(Object[])Bb_Std_LangWordCross.resize(m_elements,newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final Object[] p_ToArray(){
		Object arr[]=new Object[m_size];
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
	public final C_IntObjectWordCross p_RemoveAt( int index ){
		// Bounds are checked only when m_rangeChecking is set; with it off, an index past m_size
		// but inside capacity returns a stale or null slot.
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		C_IntObjectWordCross removed=Bb_Std_LangWordCross.as( C_IntObjectWordCross.class,m_elements[index] );
		for( int i=index;i<m_size-1;i=i+1 ){
			m_elements[i]=m_elements[i+1];
		}
		// Nulls the duplicated tail slot left by the shift so the array drops that reference.
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return removed;
	}
}
