/*
 * Index-based enumerator over a C_IList4WordCross that stops on change. It copies the list's
 * modCount when created, and p_HasNext and p_NextObject raise an assertion error if the count has
 * changed since.
 */
package word.wordcross;

class C_ListEnumeratorWordCross extends C_IWordCrossEnumerator
{
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	C_IList4WordCross m_lst=null;
	public final C_ListEnumeratorWordCross m_ListEnumerator_new(C_IList4WordCross t_lst)
	{
		super.m_IEnumerator_new();
		this.m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	/**
	 * This constructor leaves m_lst null and m_expectedModCount at 0.
	 */
	public final C_ListEnumeratorWordCross m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			Bb_AssertWordCross.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public C_Node2dWordCross p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex keeps the index of the element just returned, while m_index moves on to the
		// next one.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
