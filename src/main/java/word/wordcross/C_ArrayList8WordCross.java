/*
 * Keeps C_NineSliceWordCrossButton items in an Object array in the order they were added, with
 * only the first m_size slots in use. When the array is full it is enlarged before an append, and
 * appends and resizes both bump m_modCount from the base list. Run m_ArrayList_new first to set up
 * the base list and ten slots.
 */
package word.wordcross;

/**
 * Array list of C_NineSliceWordCrossButton.
 */
class C_ArrayList8WordCross extends C_IList8WordCross{
	Object m_elements[]=new Object[0];
	int m_size=0;
	public final C_ArrayList8WordCross m_ArrayList_new(){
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
	public final boolean p_Add9( C_NineSliceWordCrossButton item ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		m_elements[m_size]=item;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final C_NineSliceWordCrossButton p_Get2( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return (C_NineSliceWordCrossButton)m_elements[index];
	}
	public final Object[] p_ToArray(){
		// Sized to the element count, not the capacity.
		Object arr[]=new Object[m_size];
		// Only references are copied, so three items in a 10-slot array give a 3-element array
		// that shares those same items.
		for( int i=0;i<m_size;i=i+1 ){
			arr[i]=m_elements[i];
		}
		return arr;
	}
}
