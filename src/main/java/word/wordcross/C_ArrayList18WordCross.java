/*
 * Stores C_DotWordCross items in order in an Object array, with m_size counting the filled slots
 * at the front and the rest spare. Appends grow the array when it is full, and every append or
 * resize increments the inherited m_modCount. m_ArrayList_new must be called first to initialise
 * the base list and allocate ten slots.
 */
package word.wordcross;

/**
 * Array list of C_DotWordCross.
 */
class C_ArrayList18WordCross extends C_IList18WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList18WordCross m_ArrayList_new(){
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
	public final boolean p_Add17( C_DotWordCross item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		// Slot m_size is the first free one, so the item goes after all existing elements and
		// m_size then moves past it.
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_DotWordCross p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return (C_DotWordCross)m_elements[index];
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
