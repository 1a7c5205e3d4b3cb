/*
 * Keeps actions in order in an Object array that grows on demand, with m_size slots in use, and
 * casts them back to C_ActionWordCross on read. Membership and removal by item use identity, and
 * every change bumps the inherited m_modCount.
 */
package word.wordcross;

/**
 * Array list of C_ActionWordCross.
 */
class C_ArrayList3WordCross extends C_IList3WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList3WordCross m_ArrayList_new(){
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
	public final boolean p_Add4( C_ActionWordCross item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_ActionWordCross p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return (C_ActionWordCross)m_elements[index];
	}
	/**
	 * Later elements shift one place left; removing index 0 from [a, b, c] gives [b, c] and nulls
	 * the old third slot so no stale reference stays.
	 */
	public final C_ActionWordCross p_RemoveAt( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		C_ActionWordCross removed=(C_ActionWordCross)m_elements[index];
		for( int i=index;i<m_size-1;i=i+1 ){
			m_elements[i]=m_elements[i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return removed;
	}
	/**
	 * Nulls every used slot but keeps the array's capacity.
	 */
	public final void p_Clear(){
		for( int i=0;i<m_size;i=i+1 ){
			m_elements[i]=null;
		}
		m_modCount+=1;
		m_size=0;
	}
	public final boolean p_Contains7( C_ActionWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				return true;
			}
		}
		return false;
	}
	/**
	 * Only the first identical entry goes; an action added twice needs two calls.
	 */
	public final boolean p_Remove2( C_ActionWordCross item ){
		for( int i=0;i<m_size;i=i+1 ){
			if( m_elements[i]==item ){
				p_RemoveAt( i );
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns a fresh array sized to m_size; the actions are shared, but the array can be changed
	 * without touching the list.
	 */
	public final Object[] p_ToArray(){
		Object arr[]=new Object[m_size];
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
}
