package word.wordcross;

/**
 * The callbacks BBAndroidWordCrossGame drives; C_GameWordCrossDelegate routes them to the app.
 * Event codes: key down 1, key up 2, touch down 7, touch up 8, touch move 9.
 */
class BBWordCrossGameDelegate
{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent( int t_event,int t_data ){
	}
	public void TouchEvent( int t_event,int t_data,float t_x,float t_y ){
	}
}
