/*
 * Array-backed list of C_KeyboardTileWordCross with indexed reads, last-element access,
 * identity-based search and removal, clearing and bulk append. Size is tracked apart from the
 * backing array's length. Bulk append copies through a reusable scratch array to avoid allocating
 * one per call. Growth, additions, removals and clears all bump m_modCount.
 */
package word.wordcross;

class C_ArrayList14WordCross extends C_IList14WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	/**
	 * Scratch buffer for p_AddAll, grown to the incoming count when too small and then reused
	 * across calls.
	 */
	Object m_tempArr[]=new Object[128];
	public final C_ArrayList14WordCross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final C_ArrayList14WordCross m_ArrayList_new2( int initialSize ){
		super.m_IList_new();
		Bb_AssertWordCross.g_AssertGreaterThanOrEqualInt(initialSize,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[initialSize];
		return this;
	}
	public final C_ArrayList14WordCross m_ArrayList_new3( C_ICollection14WordCross list ){
		super.m_IList_new();
		m_elements=list.p_ToArray();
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
	public final C_KeyboardTileWordCross p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		// Reads are range-checked only when m_rangeChecking is set.
		return Bb_Std_LangWordCross.as( C_KeyboardTileWordCross.class,m_elements[index] );
	}
	public final void p_EnsureCapacity( int requiredCapacity ){
		int currentCapacity=Bb_Std_LangWordCross.length(m_elements);
		if( requiredCapacity>currentCapacity ){
			// Growth is 1.5x plus one, so 10 slots become 16; a larger request is used as is.
			int newCapacity=(currentCapacity*3)/2+1;
			if( newCapacity<requiredCapacity ){
				newCapacity=requiredCapacity;
			}
			m_elements=(Object[])Bb_Std_LangWordCross.resize(m_elements,newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add13( C_KeyboardTileWordCross item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_KeyboardTileWordCross p_RemoveAt( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		C_KeyboardTileWordCross removed=Bb_Std_LangWordCross.as( C_KeyboardTileWordCross.class,m_elements[index] );
		for( int i=index;i<m_size-1;i=i+1 ){
			m_elements[i]=m_elements[i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return removed;
	}
	public final C_KeyboardTileWordCross p_RemoveLast(){
		// On an empty list the index is -1, which the range check rejects when enabled; otherwise
		// the array access itself fails.
		return p_RemoveAt(m_size-1);
	}
	public final void p_Clear(){
		// Nulls each used slot so removed tiles are not held by the array, but capacity is kept.
		for( int i=0;i<m_size;i=i+1 ){
			m_elements[i]=null;
		}
		m_modCount+=1;
		m_size=0;
	}
	public final boolean p_Contains9( C_KeyboardTileWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			// Matches by reference with ==, not by equality, so only the same tile object counts.
			if( m_elements[i]==item ){
				return true;
			}
		}
		return false;
	}
	public final C_KeyboardTileWordCross p_GetLast(){
		return p_Get2(m_size-1);
	}
	public final boolean p_Remove6( C_KeyboardTileWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				// Only the first matching slot is removed; m_modCount rises twice for one removal,
				// once in p_RemoveAt and once here.
				p_RemoveAt( i );
				m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final boolean p_AddAll( C_ICollection14WordCross list ){
		// An empty source returns false before any growth or copying.
		if( list.p_IsEmpty() ){
			return false;
		}
		int nAdd=list.p_Size();
		int capacity=m_size+nAdd;
		if(capacity>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( capacity );
		}
		if( Bb_Std_LangWordCross.length(m_tempArr)<nAdd ){
			m_tempArr=(Object[])Bb_Std_LangWordCross.resize(m_tempArr,nAdd,Object.class);
		}
		// The loop copies the count that p_FillArray returns, and capacity was already ensured for
		// m_size plus nAdd.
		int n=list.p_FillArray( m_tempArr );
		for( int i=0;i<n;i=i+1 ){
			m_elements[m_size]=m_tempArr[i];
			m_size+=1;
		}
		m_modCount+=1;
		return nAdd!=0;
	}
	public final int p_FillArray( Object arr[] ){
		// The target must hold at least m_size elements or the assert helper reports it; only the
		// first m_size slots are written.
		Bb_AssertWordCross.g_AssertGreaterThanOrEqualInt(Bb_Std_LangWordCross.length(arr),m_size,"ArrayList.FillArray: Array too small:");
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return m_size;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final Object[] p_ToArray(){
		// Returns a new array of exactly m_size elements, leaving spare capacity and the backing
		// array out.
		Object arr[]=new Object[m_size];
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
}
