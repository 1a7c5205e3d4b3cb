/*
 * A growable stack of display modes backed by an array whose first m_length slots are in use.
 * p_ToArray returns a copy trimmed to that length.
 */
package word.wordcross;

class C_Stack2WordCross{
	C_DisplayModeWordCross[] m_data=new C_DisplayModeWordCross[0];
	int m_length=0;
	
	public final C_Stack2WordCross m_Stack_new2(C_DisplayModeWordCross[] data){
		m_data=(C_DisplayModeWordCross[])Bb_Std_LangWordCross.sliceArray(data,0);
		m_length=Bb_Std_LangWordCross.length(data);
		return this;
	}
	
	public final C_Stack2WordCross m_Stack_new(){
		return this;
	}
	
	public final void p_Push4(C_DisplayModeWordCross value){
		if(m_length==Bb_Std_LangWordCross.length(m_data)){
			// When full, the array grows to length*2+10, so 0 becomes 10 and then 30.
			m_data=(C_DisplayModeWordCross[])Bb_Std_LangWordCross.resize(m_data,m_length*2+10,C_DisplayModeWordCross.class);
		}
		m_data[m_length]=value;
		m_length+=1;
	}
	
	public final void p_Push5(C_DisplayModeWordCross[] values,int offset,int count){
		for(int i=0;i<count;i=i+1){
			p_Push4(values[offset+i]);
		}
	}
	
	public final void p_Push6(C_DisplayModeWordCross[] values,int offset){
		// Pushes every element from offset to the end of the array.
		p_Push5(values,offset,Bb_Std_LangWordCross.length(values)-offset);
	}
	
	public final C_DisplayModeWordCross[] p_ToArray(){
		C_DisplayModeWordCross[] result=new C_DisplayModeWordCross[m_length];
		for(int i=0;i<m_length;i=i+1){
			result[i]=m_data[i];
		}
		return result;
	}
}
