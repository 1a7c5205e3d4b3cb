/*
 * Root node sized to the device screen that draws its children shifted by a viewport's position
 * and routes input to modal receivers ordered by priority. Receivers and their priorities sit in
 * two parallel lists sorted by ascending priority, and only the last receiver gets input. The
 * lifecycle hooks here are empty defaults.
 */
package word.wordcross;

class C_SceneWordCross extends C_Node2dWordCross implements C_IUserInputWordCrossReceiver
{
	/**
	 * Parallel to m__priorities: both lists must always be changed at the same index.
	 */
	C_ArrayList2WordCross m__inputReceivers=new C_ArrayList2WordCross().m_ArrayList_new();
	C_IntArrayListWordCross m__priorities=new C_IntArrayListWordCross().m_IntArrayList_new();
	float m_maxViewportX=999999.0f;
	float m_maxViewportY=999999.0f;
	float m_minViewportX=-999999.0f;
	float m_minViewportY=-999999.0f;
	C_ViewportWordCross m_viewport=null;
	public void p_onCreate()
	{
	}
	public boolean p_onResume()
	{
		return true;
	}
	public final boolean p_onPause()
	{
		return true;
	}
	public void p_onDestroy()
	{
	}
	public final void p_onLayoutChanged()
	{
	}
	public boolean p_receiveInput()
	{
		// Returns false only with no receivers; otherwise true, whatever the receiver did with the
		// input.
		if(m__inputReceivers.p_Size()<=0)
		{
			return false;
		}
		C_IUserInputWordCrossReceiver t_r=m__inputReceivers.p_GetLast();
		if(t_r!=null)
		{
			t_r.p_receiveInput();
		}
		return true;
	}
	public final void p_draw()
	{
		// Children are drawn shifted by the negative viewport position, and the translation is
		// undone afterwards.
		Bb_GraphicsWordCross.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		Bb_GraphicsWordCross.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
	public final C_SceneWordCross m_Scene_new()
	{
		super.m_Node2d_new();
		p_setSize((float)(Bb_AppWordCross.g_DeviceWidth()),(float)(Bb_AppWordCross.g_DeviceHeight()),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new C_ViewportWordCross().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_addAsModalInputReceiver(C_IUserInputWordCrossReceiver r_receiver,int r_inputPriority)
	{
		int t_i=0;
		// Duplicates are ignored, so registering again does not change a receiver's priority.
		if(!m__inputReceivers.p_Contains6(r_receiver))
		{
			// Insertion goes after every entry with a lower or equal priority, e.g. [1,5,5,9] plus
			// 5 inserts at index 3, so the newest of equal priorities is checked before the older
			// ones.
			while(t_i<m__priorities.p_Size())
			{
				if(r_inputPriority>=m__priorities.p_GetInt(t_i))
				{
				}else
				{
					break;
				}
				t_i=t_i+1;
			}
			m__priorities.p_InsertInt(t_i,r_inputPriority);
			m__inputReceivers.p_Insert2(t_i,r_receiver);
		}
	}
	public final void p_removeAsModalInputReceiver(C_IUserInputWordCrossReceiver r_receiver)
	{
		// Both lists lose the same index, keeping receivers and priorities in step.
		int t_i=m__inputReceivers.p_IndexOf(r_receiver);
		if(t_i>=0)
		{
			m__inputReceivers.p_RemoveAt(t_i);
			m__priorities.p_RemoveAt(t_i);
		}
	}
}
