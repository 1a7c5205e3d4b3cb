/*
 * A growable stack of async event sources that compares entries by reference. It supports pushing,
 * a membership test, truncating or extending through p_Length, and removing every occurrence of a
 * value. Slots that are vacated are overwritten with m_NIL so they no longer hold the removed
 * references.
 */
package word.wordcross;

class C_StackWordCross{
	C_IAsyncEventSourceWordCross[] m_data=new C_IAsyncEventSourceWordCross[0];
	int m_length=0;
	
	public final C_StackWordCross m_Stack_new2(C_IAsyncEventSourceWordCross[] data){
		m_data=(C_IAsyncEventSourceWordCross[])Bb_Std_LangWordCross.sliceArray(data,0);
		m_length=Bb_Std_LangWordCross.length(data);
		return this;
	}
	
	public final C_StackWordCross m_Stack_new(){
		return this;
	}
	
	public final boolean p_Contains5(C_IAsyncEventSourceWordCross value){
		for(int i=0;i<m_length;i=i+1){
			if(p_Equals6(m_data[i],value)){
				return true;
			}
		}
		return false;
	}
	
	public final boolean p_Equals6(C_IAsyncEventSourceWordCross lhs,C_IAsyncEventSourceWordCross rhs){
		return lhs==rhs;
	}
	
	public final void p_Push(C_IAsyncEventSourceWordCross value){
		if(m_length==Bb_Std_LangWordCross.length(m_data)){
			m_data=(C_IAsyncEventSourceWordCross[])Bb_Std_LangWordCross.resize(m_data,m_length*2+10,C_IAsyncEventSourceWordCross.class);
		}
		m_data[m_length]=value;
		m_length+=1;
	}
	
	public final void p_Push2(C_IAsyncEventSourceWordCross[] values,int offset,int count){
		for(int i=0;i<count;i=i+1){
			p_Push(values[offset+i]);
		}
	}
	
	public final void p_Push3(C_IAsyncEventSourceWordCross[] values,int offset){
		p_Push2(values,offset,Bb_Std_LangWordCross.length(values)-offset);
	}
	
	public final void p_Length(int newlength){
		if(newlength<m_length){
			for(int i=newlength;i<m_length;i=i+1){
				m_data[i]=m_NIL;
			}
		}else if(newlength>Bb_Std_LangWordCross.length(m_data)){
			m_data=(C_IAsyncEventSourceWordCross[])Bb_Std_LangWordCross.resize(m_data,Bb_MathWordCross.g_Max(m_length*2+10,newlength),C_IAsyncEventSourceWordCross.class);
		}
		m_length=newlength;
	}
	
	public final int p_Length2(){
		return m_length;
	}
	
	public final C_IAsyncEventSourceWordCross p_Get2(int index){
		return m_data[index];
	}
	
	public final void p_RemoveEach(C_IAsyncEventSourceWordCross value){
		int i=0;
		int len=m_length;
		// Compacts in place. On a match it skips the run of equal values, shifts the rest left and
		// shrinks m_length by the run length. Removing x from [a,x,x,b] copies b into slot 1 and
		// sets m_length to 2.
		while(i<m_length){
			if(p_Equals6(m_data[i],value)){
				int iscan=i+1;
				int next=iscan;
				while(iscan<m_length && p_Equals6(m_data[iscan],value)){
					iscan+=1;
				}
				while(iscan<m_length){
					m_data[i]=m_data[iscan];
					i+=1;
					iscan+=1;
				}
				m_length-=(iscan-i);
				i=next;
			}else{
				i+=1;
			}
		}
		// Clears the slots between the new length and the old one.
		for(int j=m_length;j<len;j=j+1){
			m_data[j]=m_NIL;
		}
	}
	static C_IAsyncEventSourceWordCross m_NIL;
}
