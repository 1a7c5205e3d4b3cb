package word.wordcross;

/**
 * List of ints, each kept as a C_IntObjectWordCross.
 */
class C_IntArrayListWordCross extends C_ArrayList12WordCross{
	public final C_IntArrayListWordCross m_IntArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final int p_GetInt( int index ){
		if( m_rangeChecking ){
			p_RangeCheck( index );
		}
		return ((C_IntObjectWordCross)m_elements[index]).m_value;
	}
	/**
	 * Shifts the value at index and those after it one place right; index m_size appends.
	 */
	public final void p_InsertInt( int index,int value ){
		if(m_size+1>Bb_Std_LangWordCross.length(m_elements)){
			p_EnsureCapacity( m_size+1 );
		}
		for( int i=m_size;i>index;i=i-1 ){
			m_elements[i]=m_elements[i-1];
		}
		m_elements[index]=new C_IntObjectWordCross().m_IntObject_new(value);
		m_size+=1;
		m_modCount+=1;
	}
}
