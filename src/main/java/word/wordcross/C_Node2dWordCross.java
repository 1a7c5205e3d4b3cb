/*
 * A scene-graph node that keeps position, size, anchor, angle, alpha and z-order, owns a child
 * list kept in ascending z-order, and runs a list of actions on each update. m_Node2d_new must run
 * after the constructor, because the child and action lists stay null until then and update, draw
 * and addChild read them. Most setters raise the Director's global invalidated flag when the node
 * is visible. update steps actions and then recurses into children, and draw recurses into
 * children under pushed transforms. toLocal and toScene share one matrix, ancestor list and point
 * as scratch space, so the point they return is overwritten by the next call.
 */
package word.wordcross;

class C_Node2dWordCross extends Object
{
	/**
	 * Live actions stepped by update; null until m_Node2d_new.
	 */
	C_ArrayList3WordCross m__actions;
	float m__alpha;
	/**
	 * Scratch list filled by getAncestors and emptied by toLocal and toScene after each use.
	 */
	C_ArrayList4WordCross m__ancestors;
	float m__anchorX;
	float m__anchorY;
	float m__angle;
	float m__height;
	/**
	 * True while update steps actions, so addAction, removeAction and removeAllActions defer list
	 * changes instead of altering the list being walked.
	 */
	boolean m__isUpdating;
	C_MatrixWordCross m__matrix;
	/**
	 * Actions queued by addAction during update; update moves them into m__actions and activates
	 * them once its stepping loop ends.
	 */
	C_ArrayList3WordCross m__newActions;
	C_Node2dWordCross m__parent;
	C_PointWordCross m__point;
	C_SceneWordCross m__scene;
	/**
	 * When true, addChild and setZOrder leave the child order as it is.
	 */
	boolean m__skipSorting;
	boolean m__visible;
	float m__width;
	float m__x;
	float m__y;
	int m__zOrder;
	/**
	 * Children in ascending z-order, using the comparator set in m_Node2d_new; draw follows this
	 * list, so higher z values are drawn later.
	 */
	C_ArrayList4WordCross m_children;
	/**
	 * Velocity per time unit that the particle update adds to position on each step.
	 */
	C_PointWordCross m_speed;
	/**
	 * Leaves m_children, m__actions and m__newActions null; m_Node2d_new creates them.
	 */
	C_Node2dWordCross(){
		m__actions=null;
		m__alpha=1.0f;
		m__ancestors=(new C_ArrayList4WordCross()).m_ArrayList_new();
		m__anchorX=0.5f;
		m__anchorY=0.5f;
		m__angle=0.0f;
		m__height=0.0f;
		m__isUpdating=false;
		m__matrix=(new C_MatrixWordCross()).m_Matrix_new();
		m__newActions=null;
		m__parent=null;
		m__point=(new C_PointWordCross()).m_Point_new();
		m__scene=null;
		m__skipSorting=false;
		m__visible=true;
		m__width=0.0f;
		m__x=0.0f;
		m__y=0.0f;
		m__zOrder=0;
		m_children=null;
		m_speed=(new C_PointWordCross()).m_Point_new();
	}
	/**
	 * Steps each live action and marks it dead once isDone is true, then updates the children in
	 * list order. If a doStep adds or removes actions, only the queue or the dead flags change, so
	 * the indexes in this loop stay valid.
	 */
	public void p_update(int t_delta){
		m__isUpdating=true;
		for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
			C_ActionWordCross t_action=m__actions.p_Get2(t_i);
			if(!t_action.m_isDead){
				t_action.p_doStep(this,t_delta);
				if(t_action.p_isDone(this,t_delta)){
					t_action.m_isDead=true;
				}
			}
		}
		// Cleared before the purge, so an addAction made from onActivated below goes straight into
		// m__actions and is activated at once.
		m__isUpdating=false;
		// Purge finished actions, then activate those added while updating
		for(int t_i2=0;t_i2<m__actions.p_Size();t_i2=t_i2+1){
			C_ActionWordCross t_action2=m__actions.p_Get2(t_i2);
			if(t_action2.m_isDead){
				m__actions.p_Remove2(t_action2);
				// Removal shifts later items down one slot, and stepping back keeps the next
				// action from being skipped.
				t_i2-=1;
			}
		}
		for(int t_i3=0;t_i3<m__newActions.p_Size();t_i3=t_i3+1){
			C_ActionWordCross t_newAction=m__newActions.p_Get2(t_i3);
			t_newAction.m_isDead=false;
			// Dead copies were purged above, so this check only keeps an action from being listed
			// twice.
			if(!m__actions.p_Contains7(t_newAction)){
				m__actions.p_Add4(t_newAction);
			}
			t_newAction.p_onActivated(this);
		}
		m__newActions.p_Clear();
		for(int t_i4=0;t_i4<m_children.p_Size();t_i4=t_i4+1){
			m_children.p_Get2(t_i4).p_update(t_delta);
		}
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final float p_x(){
		return m__x;
	}
	public final void p_x2(float t_x){
		m__x=t_x;
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	public final float p_y(){
		return m__y;
	}
	public final void p_y2(float t_y){
		m__y=t_y;
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	/**
	 * Draws only its children. The order matters: translate to (x, y), rotate about that point,
	 * then shift by width*anchorX and height*anchorY so the anchor sits on (x, y); with width 100
	 * and anchorX 0.5 the shift is -50. Alpha is set to this node's own value, not multiplied by
	 * the parent's, and restored after the children.
	 */
	public void p_draw(){
		if(m__visible){
			Bb_GraphicsWordCross.g_PushMatrix();
			float t_oldAlpha=Bb_GraphicsWordCross.g_GetAlpha();
			Bb_GraphicsWordCross.g_SetAlpha(p_alpha());
			Bb_GraphicsWordCross.g_Translate(p_x(),p_y());
			Bb_GraphicsWordCross.g_Rotate(p_angle());
			Bb_GraphicsWordCross.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			Bb_GraphicsWordCross.g_SetAlpha(t_oldAlpha);
			Bb_GraphicsWordCross.g_PopMatrix();
		}
	}
	/**
	 * Must be called once after construction; the z-order comparator it sets is what sortChildren
	 * compares with.
	 */
	public final C_Node2dWordCross m_Node2d_new(){
		m_children=(new C_ArrayList4WordCross()).m_ArrayList_new();
		m_children.p_Comparator2((new C_NodeWordCrossComparator()).m_NodeComparator_new());
		m__actions=(new C_ArrayList3WordCross()).m_ArrayList_new();
		m__newActions=(new C_ArrayList3WordCross()).m_ArrayList_new();
		return this;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * Scale factors come from the old size: shrinking width 200 to 100 gives 0.5, so with
	 * scaleChildPosition a child at (40, 60) moves to (20, 30). An old size of zero gives factor
	 * 1, which leaves children untouched. Recursion into a child's size always passes true for its
	 * own children's sizes.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildSize,boolean t_scaleChildPosition){
		float t_scaleX=1.0f;
		if(m__width>0.0f){
			t_scaleX=t_w/m__width;
		}
		float t_scaleY=1.0f;
		if(m__height>0.0f){
			t_scaleY=t_h/m__height;
		}
		m__width=t_w;
		m__height=t_h;
		if(t_scaleX!=1.0f || t_scaleY!=1.0f){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				C_Node2dWordCross t_child=m_children.p_Get2(t_i);
				if(t_scaleChildPosition){
					t_child.p_setPosition(t_child.p_x()*t_scaleX,t_child.p_y()*t_scaleY);
				}
				if(t_scaleChildSize){
					t_child.p_setSize(t_child.p_width()*t_scaleX,t_child.p_height()*t_scaleY,true,t_scaleChildPosition);
				}
			}
		}
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * Pushes the scene down through the whole subtree.
	 */
	public void p_setScene(C_SceneWordCross t_sc){
		m__scene=t_sc;
		C_IWordCrossEnumerator t_iterator=m_children.p_ObjectEnumerator();
		while(t_iterator.p_HasNext()){
			C_Node2dWordCross t_node=t_iterator.p_NextObject();
			t_node.p_setScene(t_sc);
		}
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	public void p_parent(C_Node2dWordCross t_p){
		m__parent=t_p;
	}
	public C_Node2dWordCross p_parent2(){
		return m__parent;
	}
	// Moves the child at t_index to its place by z-order if its neighbours are out of order
	public final void p_sortChildren(C_Node2dWordCross t_child,int t_index){
		boolean t_sorted=true;
		int t_position=0;
		// The child is in place if its left neighbour is not greater and its right neighbour is
		// not smaller; only these two are checked, so the rest of the list must already be sorted.
		if(t_index>0 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index-1),t_child)>0){
			t_sorted=false;
		}
		if(t_sorted && t_index<m_children.p_Size()-1 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index+1),t_child)<0){
			t_sorted=false;
		}
		if(t_sorted){
			return;
		}
		// Reinserts before the first child with a strictly greater z, so the moved child goes
		// after any children with an equal z. With z values 1, 3, 5 and a child of z 3, it lands
		// at index 2.
		m_children.p_RemoveAt(t_index);
		t_position=m_children.p_Size();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			if(m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_i),t_child)>0){
				t_position=t_i;
				break;
			}
		}
		m_children.p_Insert3(t_position,t_child);
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * Does nothing when the node is not among the children.
	 */
	public final void p_sortChildren2(C_Node2dWordCross t_childToUpdate){
		int t_index=m_children.p_IndexOf2(t_childToUpdate);
		if(t_index>=0){
			p_sortChildren(t_childToUpdate,t_index);
		}
	}
	/**
	 * Scene and parent are set before the add so the subtree shares this node's scene; a new child
	 * starts at the end and is then moved by its z-order.
	 */
	public final void p_addChild(C_Node2dWordCross t_node){
		if(t_node!=null){
			t_node.p_setScene(m__scene);
			t_node.p_parent(this);
			m_children.p_Add5(t_node);
			if(!m__skipSorting){
				p_sortChildren(t_node,m_children.p_Size()-1);
			}
			if(m__visible){
				Bb_DirectorWordCross.g_invalidated=true;
			}
		}
	}
	public final void p_setZOrder(int t_z){
		if(m__zOrder!=t_z){
			m__zOrder=t_z;
			if(p_parent2()!=null && !m__skipSorting){
				p_parent2().p_sortChildren2(this);
			}
			if(m__visible){
				Bb_DirectorWordCross.g_invalidated=true;
			}
		}
	}
	/**
	 * The z-order is set while the node may not have a parent yet, so no resort happens there;
	 * addChild then places it.
	 */
	public final void p_addChild2(C_Node2dWordCross t_n,int t_z){
		if(t_n!=null){
			t_n.p_setZOrder(t_z);
			p_addChild(t_n);
		}
	}
	public final C_SceneWordCross p_scene(){
		return m__scene;
	}
	/**
	 * Multiplies the current size, so a factor of 2 doubles both sides, and setSize scales
	 * children by the same factor.
	 */
	public final void p_resizeBy(float t_byw,float t_byh,boolean t_scaleChildSize,boolean t_scaleChildPosition){
		p_setSize(m__width*t_byw,m__height*t_byh,t_scaleChildSize,t_scaleChildPosition);
	}
	public final void p_resizeBy2(float t_by,boolean t_scaleChildSize,boolean t_scaleChildPosition){
		p_resizeBy(t_by,t_by,t_scaleChildSize,t_scaleChildPosition);
	}
	public final boolean p_visible(){
		return m__visible;
	}
	/**
	 * Invalidates on any change, including hiding, while the other setters invalidate only when
	 * the node is visible.
	 */
	public final void p_visible2(boolean t_v){
		if(m__visible!=t_v){
			Bb_DirectorWordCross.g_invalidated=true;
		}
		m__visible=t_v;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	/**
	 * Clears the parent link only when it points here; the node's scene stays set.
	 */
	public final void p_removeChild(C_Node2dWordCross t_node){
		if(t_node!=null){
			if(t_node.p_parent2()==this){
				t_node.p_parent(null);
			}
			m_children.p_Remove3(t_node);
			if(m__visible){
				Bb_DirectorWordCross.g_invalidated=true;
			}
		}
	}
	public final void p_setAngle(float t_a){
		m__angle=Bb_UtilitiesWordCross.g_normalizeAngle(t_a);
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * Children get the same absolute alpha, not a product with this node's value.
	 */
	public final void p_setAlpha(float t_a,boolean t_recurseChildren){
		m__alpha=t_a;
		if(t_recurseChildren){
			C_IWordCrossEnumerator t_iterator=m_children.p_ObjectEnumerator();
			while(t_iterator.p_HasNext()){
				C_Node2dWordCross t_child=t_iterator.p_NextObject();
				t_child.p_setAlpha(t_a,true);
			}
		}
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * During update, the action is queued unless it is already queued or still live in m__actions,
	 * so a dead one can be revived. Otherwise it is added and activated at once, and a duplicate
	 * is ignored.
	 */
	public final void p_addAction(C_ActionWordCross t_action){
		if(m__isUpdating){
			if(!m__newActions.p_Contains7(t_action) && (t_action.m_isDead || !m__actions.p_Contains7(t_action))){
				m__newActions.p_Add4(t_action);
				t_action.m_isDead=false;
			}
		}else{
			if(!m__actions.p_Contains7(t_action)){
				m__actions.p_Add4(t_action);
				t_action.m_isDead=false;
				t_action.p_onActivated(this);
			}
		}
	}
	/**
	 * Edges ignore the angle. With y 100, height 40 and anchorY 0.5, top is 80, bottom is 120 and
	 * centerY is 100.
	 */
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_bottom(){
		return m__y+m__height*(1.0f-m__anchorY);
	}
	public final float p_right(){
		return m__x+m__width*(1.0f-m__anchorX);
	}
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	/**
	 * Appends this node if asked, then its parent and so on up to the root; the list is never
	 * cleared here, so each caller must clear it after use.
	 */
	public final void p_getAncestors(boolean t_includeSelf){
		C_Node2dWordCross t_node=null;
		if(t_includeSelf){
			m__ancestors.p_Add5(this);
		}
		t_node=p_parent2();
		while(t_node!=null){
			m__ancestors.p_Add5(t_node);
			t_node=t_node.p_parent2();
		}
	}
	/**
	 * Turns scene coordinates into this node's frame, whose (0, 0) is its top-left corner, by
	 * undoing each node's position, scale, angle and anchor shift from this node up to the root.
	 * The result is the shared m__point.
	 */
	public final C_PointWordCross p_toLocal(float t_x,float t_y){
		C_Node2dWordCross t_node=null;
		p_getAncestors(true);
		m__matrix.p_setIdentity();
		for(int t_i=0;t_i<=m__ancestors.p_Size()-1;t_i=t_i+1){
			t_node=m__ancestors.p_Get2(t_i);
			m__matrix.p_translate(t_node.p_width()*t_node.p_anchorX(),t_node.p_height()*t_node.p_anchorY());
			m__matrix.p_rotate(-t_node.p_angle());
			// Scale is fixed at 1, so this step leaves the matrix unchanged.
			m__matrix.p_scale(1.0f/t_node.p_scaleX(),1.0f/t_node.p_scaleY());
			m__matrix.p_translate(-t_node.p_x(),-t_node.p_y());
		}
		m__ancestors.p_Clear();
		m__point.m_x=m__matrix.p_transformX(t_x,t_y);
		m__point.m_y=m__matrix.p_transformY(t_x,t_y);
		return m__point;
	}
	/**
	 * Edges count as inside: with width 100, a local x of 0 or 100 passes.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		m__point=p_toLocal(t_x,t_y);
		return m__point.m_x>=0.0f && m__point.m_x<=p_width() && m__point.m_y>=0.0f && m__point.m_y<=p_height();
	}
	/**
	 * Padding widens the box on each side; a padding of 5 on width 100 accepts local x from -5 to
	 * 105.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_paddingX,float t_paddingY){
		m__point=p_toLocal(t_x,t_y);
		return m__point.m_x>=0.0f-t_paddingX && m__point.m_x<=p_width()+t_paddingX && m__point.m_y>=0.0f-t_paddingY && m__point.m_y<=p_height()+t_paddingY;
	}
	/**
	 * Any queued copy is dropped at once. During update the action is only marked dead so the
	 * loop's indexes stay valid, and the purge removes it afterwards.
	 */
	public final void p_removeAction(C_ActionWordCross t_action){
		m__newActions.p_Remove2(t_action);
		if(m__isUpdating){
			t_action.m_isDead=true;
		}else{
			m__actions.p_Remove2(t_action);
		}
	}
	public final void p_removeAllActions(){
		if(m__isUpdating){
			for(int t_i=0;t_i<m__actions.p_Size();t_i=t_i+1){
				m__actions.p_Get2(t_i).m_isDead=true;
			}
		}else{
			m__actions.p_Clear();
		}
		m__newActions.p_Clear();
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	/**
	 * The removed children keep their parent and scene references.
	 */
	public final void p_removeAllChildren(){
		m_children.p_Clear();
		if(m__visible){
			Bb_DirectorWordCross.g_invalidated=true;
		}
	}
	/**
	 * The reverse of toLocal: walks from the root down to this node and applies position, scale,
	 * angle and anchor shift in draw's order, so local (0, 0) maps to the scene position of the
	 * top-left corner. The result is the shared m__point.
	 */
	public final C_PointWordCross p_toScene(float t_x,float t_y){
		C_Node2dWordCross t_node=null;
		p_getAncestors(true);
		m__matrix.p_setIdentity();
		for(int t_i=m__ancestors.p_Size()-1;t_i>=0;t_i=t_i+-1){
			t_node=m__ancestors.p_Get2(t_i);
			m__matrix.p_translate(t_node.p_x(),t_node.p_y());
			m__matrix.p_scale(t_node.p_scaleX(),t_node.p_scaleY());
			m__matrix.p_rotate(t_node.p_angle());
			m__matrix.p_translate(-t_node.p_width()*t_node.p_anchorX(),-t_node.p_height()*t_node.p_anchorY());
		}
		m__ancestors.p_Clear();
		m__point.m_x=m__matrix.p_transformX(t_x,t_y);
		m__point.m_y=m__matrix.p_transformY(t_x,t_y);
		return m__point;
	}
	/**
	 * Also true for queued actions and for dead ones that are not yet purged.
	 */
	public final boolean p_hasAction(C_ActionWordCross t_action){
		return m__newActions.p_Contains7(t_action) || m__actions.p_Contains7(t_action);
	}
	/**
	 * Scale is fixed at 1 on both axes.
	 */
	public final float p_scaleX(){
		return 1.0f;
	}
	public final float p_scaleY(){
		return 1.0f;
	}
}
