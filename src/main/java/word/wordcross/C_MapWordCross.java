/*
 * Stores string keys with C_JSONDataItemWordCross values in a balanced binary search tree whose
 * order comes entirely from the abstract p_Compare that a subclass supplies. p_Set and p_Add walk
 * down from m_root, hang a new red node under the last node visited and call p_InsertFixup.
 * Removal finds the node, p_RemoveNode splices out that node or its in-order predecessor, and
 * p_DeleteFixup runs when the spliced node was black. Both fixups rebalance only through the two
 * rotations, which keep parent links and m_root current. Enumeration starts at the leftmost node,
 * so keys come out in p_Compare order.
 */
package word.wordcross;

// Red-black tree keyed by strings; node color -1 is red, 1 is black.
abstract class C_MapWordCross extends Object{
	/**
	 * Null for an empty map; any rotation or splice that displaces the top node rewrites this
	 * field.
	 */
	C_NodeWordCross m_root;
	public final C_MapWordCross m_Map_new(){
		return this;
	}
	/**
	 * Promotes t's right child q into t's place: q's left subtree becomes t's right subtree, q
	 * takes over t's parent link or becomes m_root, and t becomes q's left child. t must have a
	 * right child. In-order key order is unchanged, and the result is always 0.
	 */
	public final int p_RotateLeft(C_NodeWordCross t){
		C_NodeWordCross _wordcross_q;
		_wordcross_q=t.m_right;
		t.m_right=_wordcross_q.m_left;
		if(_wordcross_q.m_left!=null){
			_wordcross_q.m_left.m_parent=t;
		}
		_wordcross_q.m_parent=t.m_parent;
		if(t.m_parent==null){
			m_root=_wordcross_q;
		}else{
			if(t==t.m_parent.m_left){
				t.m_parent.m_left=_wordcross_q;
			}else{
				t.m_parent.m_right=_wordcross_q;
			}
		}
		_wordcross_q.m_left=t;
		t.m_parent=_wordcross_q;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft: t's left child p takes t's place, p's right subtree moves under t as
	 * its left subtree, and t becomes p's right child. t must have a left child; returns 0.
	 */
	public final int p_RotateRight(C_NodeWordCross t){
		C_NodeWordCross _wordcross_p;
		_wordcross_p=t.m_left;
		t.m_left=_wordcross_p.m_right;
		if(_wordcross_p.m_right!=null){
			_wordcross_p.m_right.m_parent=t;
		}
		_wordcross_p.m_parent=t.m_parent;
		if(t.m_parent==null){
			m_root=_wordcross_p;
		}else{
			if(t==t.m_parent.m_right){
				t.m_parent.m_right=_wordcross_p;
			}else{
				t.m_parent.m_left=_wordcross_p;
			}
		}
		_wordcross_p.m_right=t;
		t.m_parent=_wordcross_p;
		return 0;
	}
	/**
	 * Restores the colour rules after the red node t is inserted, looping while t's parent is red
	 * and a grandparent exists. With a red uncle, the parent and uncle turn black, the grandparent
	 * turns red and the check moves up to the grandparent. Otherwise an inner child is first
	 * rotated to the outer position, then the parent turns black, the grandparent turns red, and a
	 * rotation at the grandparent ends the loop.
	 */
	public final int p_InsertFixup(C_NodeWordCross t){
		C_NodeWordCross _wordcross_u;
		while(t.m_parent!=null && t.m_parent.m_color==-1 && t.m_parent.m_parent!=null){
			if(t.m_parent==t.m_parent.m_parent.m_left){
				_wordcross_u=t.m_parent.m_parent.m_right;
				if(_wordcross_u!=null && _wordcross_u.m_color==-1){
					t.m_parent.m_color=1;
					_wordcross_u.m_color=1;
					// _wordcross_u.m_parent is the grandparent here, because the uncle is the
					// grandparent's other child.
					_wordcross_u.m_parent.m_color=-1;
					t=_wordcross_u.m_parent;
				}else{
					if(t==t.m_parent.m_right){
						t=t.m_parent;
						p_RotateLeft(t);
					}
					t.m_parent.m_color=1;
					t.m_parent.m_parent.m_color=-1;
					p_RotateRight(t.m_parent.m_parent);
				}
			}else{
				_wordcross_u=t.m_parent.m_parent.m_left;
				if(_wordcross_u!=null && _wordcross_u.m_color==-1){
					t.m_parent.m_color=1;
					_wordcross_u.m_color=1;
					_wordcross_u.m_parent.m_color=-1;
					t=_wordcross_u.m_parent;
				}else{
					if(t==t.m_parent.m_left){
						t=t.m_parent;
						p_RotateRight(t);
					}
					t.m_parent.m_color=1;
					t.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t.m_parent.m_parent);
				}
			}
		}
		// A recolour step can leave a red node at the top, so the root is forced black on every
		// call.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Inserts or overwrites. On an equal key the stored value is replaced and false is returned,
	 * with no structural change. A new key adds a node and returns true. _wordcross_cmp keeps the
	 * last comparison, so the new node lands on the correct side of _wordcross_parent.
	 */
	public final boolean p_Set(String _wordcross_key,C_JSONDataItemWordCross _wordcross_value){
		C_NodeWordCross _wordcross_node=m_root;
		C_NodeWordCross _wordcross_parent=null;
		int _wordcross_cmp=0;
		while(_wordcross_node!=null){
			_wordcross_parent=_wordcross_node;
			_wordcross_cmp=p_Compare(_wordcross_key,_wordcross_node.m_key);
			if(_wordcross_cmp>0){
				_wordcross_node=_wordcross_node.m_right;
			}else{
				if(_wordcross_cmp<0){
					_wordcross_node=_wordcross_node.m_left;
				}else{
					_wordcross_node.m_value=_wordcross_value;
					return false;
				}
			}
		}
		_wordcross_node=new C_NodeWordCross().m_Node_new(_wordcross_key,_wordcross_value,-1,_wordcross_parent);
		if(_wordcross_parent!=null){
			if(_wordcross_cmp>0){
				_wordcross_parent.m_right=_wordcross_node;
			}else{
				_wordcross_parent.m_left=_wordcross_node;
			}
			p_InsertFixup(_wordcross_node);
		}else{
			m_root=_wordcross_node;
		}
		return true;
	}
	/**
	 * Binary search from m_root using p_Compare; returns the matching node, or null once the walk
	 * runs past a leaf.
	 */
	public final C_NodeWordCross p_FindNode(String _wordcross_key){
		C_NodeWordCross _wordcross_node=m_root;
		while(_wordcross_node!=null){
			int _wordcross_cmp=p_Compare(_wordcross_key,_wordcross_node.m_key);
			if(_wordcross_cmp>0){
				_wordcross_node=_wordcross_node.m_right;
			}else{
				if(_wordcross_cmp<0){
					_wordcross_node=_wordcross_node.m_left;
				}else{
					return _wordcross_node;
				}
			}
		}
		return _wordcross_node;
	}
	/**
	 * Returns null both for a missing key and for a key whose stored value is null; p_Contains
	 * tells the two cases apart.
	 */
	public final C_JSONDataItemWordCross p_Get(String _wordcross_key){
		C_NodeWordCross _wordcross_node=p_FindNode(_wordcross_key);
		if(_wordcross_node!=null){
			return _wordcross_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String _wordcross_key){
		return p_FindNode(_wordcross_key)!=null;
	}
	public abstract int p_Compare(String _wordcross_lhs,String _wordcross_rhs);
	/**
	 * Gives 0 for an empty map; otherwise the count comes from the root node's p_Count2, started
	 * at 0.
	 */
	public final int p_Count(){
		if(m_root!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	/**
	 * The leftmost node holds the smallest key under p_Compare, and enumeration begins there;
	 * returns null when the map is empty.
	 */
	public final C_NodeWordCross p_FirstNode(){
		if(m_root==null){
			return null;
		}
		C_NodeWordCross _wordcross_node=m_root;
		while(_wordcross_node.m_left!=null){
			_wordcross_node=_wordcross_node.m_left;
		}
		return _wordcross_node;
	}
	public final C_NodeWordCrossEnumerator p_ObjectEnumerator(){
		return new C_NodeWordCrossEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	/**
	 * Repairs the lost black after a black node was spliced out. _wordcross_node may be null for
	 * an empty child slot, so its parent is passed separately and tracked through the loop, and
	 * null counts as black. A red sibling is first rotated up. A sibling with two black children
	 * turns red and the check moves up. Otherwise the sibling's red child is rotated into place,
	 * and setting the node to m_root stops the loop.
	 */
	public final int p_DeleteFixup(C_NodeWordCross _wordcross_node,C_NodeWordCross _wordcross_parent){
		C_NodeWordCross _wordcross_sib;
		while(_wordcross_node!=m_root && (_wordcross_node==null || _wordcross_node.m_color==1)){
			if(_wordcross_node==_wordcross_parent.m_left){
				_wordcross_sib=_wordcross_parent.m_right;
				if(_wordcross_sib.m_color==-1){
					_wordcross_sib.m_color=1;
					_wordcross_parent.m_color=-1;
					p_RotateLeft(_wordcross_parent);
					_wordcross_sib=_wordcross_parent.m_right;
				}
				if((_wordcross_sib.m_left==null || _wordcross_sib.m_left.m_color==1) && (_wordcross_sib.m_right==null || _wordcross_sib.m_right.m_color==1)){
					_wordcross_sib.m_color=-1;
					_wordcross_node=_wordcross_parent;
					_wordcross_parent=_wordcross_parent.m_parent;
				}else{
					if(_wordcross_sib.m_right==null || _wordcross_sib.m_right.m_color==1){
						_wordcross_sib.m_left.m_color=1;
						_wordcross_sib.m_color=-1;
						p_RotateRight(_wordcross_sib);
						_wordcross_sib=_wordcross_parent.m_right;
					}
					_wordcross_sib.m_color=_wordcross_parent.m_color;
					_wordcross_parent.m_color=1;
					_wordcross_sib.m_right.m_color=1;
					p_RotateLeft(_wordcross_parent);
					_wordcross_node=m_root;
				}
			}else{
				_wordcross_sib=_wordcross_parent.m_left;
				if(_wordcross_sib.m_color==-1){
					_wordcross_sib.m_color=1;
					_wordcross_parent.m_color=-1;
					p_RotateRight(_wordcross_parent);
					_wordcross_sib=_wordcross_parent.m_left;
				}
				if((_wordcross_sib.m_right==null || _wordcross_sib.m_right.m_color==1) && (_wordcross_sib.m_left==null || _wordcross_sib.m_left.m_color==1)){
					_wordcross_sib.m_color=-1;
					_wordcross_node=_wordcross_parent;
					_wordcross_parent=_wordcross_parent.m_parent;
				}else{
					if(_wordcross_sib.m_left==null || _wordcross_sib.m_left.m_color==1){
						_wordcross_sib.m_right.m_color=1;
						_wordcross_sib.m_color=-1;
						p_RotateLeft(_wordcross_sib);
						_wordcross_sib=_wordcross_parent.m_left;
					}
					_wordcross_sib.m_color=_wordcross_parent.m_color;
					_wordcross_parent.m_color=1;
					_wordcross_sib.m_left.m_color=1;
					p_RotateRight(_wordcross_parent);
					_wordcross_node=m_root;
				}
			}
		}
		// This guard is needed because the loop can end on a null node.
		if(_wordcross_node!=null){
			_wordcross_node.m_color=1;
		}
		return 0;
	}
	/**
	 * When the node has two children, its in-order predecessor (the rightmost node of the left
	 * subtree) is found, and that node's key and value are copied into the node. The predecessor,
	 * which has no right child, is then unlinked instead. The spliced node's only child, possibly
	 * null, takes its place under the parent.
	 */
	public final int p_RemoveNode(C_NodeWordCross _wordcross_node){
		C_NodeWordCross _wordcross_splice,_wordcross_child=null;
		if(_wordcross_node.m_left==null){
			_wordcross_splice=_wordcross_node;
			_wordcross_child=_wordcross_node.m_right;
		}else{
			if(_wordcross_node.m_right==null){
				_wordcross_splice=_wordcross_node;
				_wordcross_child=_wordcross_node.m_left;
			}else{
				_wordcross_splice=_wordcross_node.m_left;
				while(_wordcross_splice.m_right!=null){
					_wordcross_splice=_wordcross_splice.m_right;
				}
				_wordcross_child=_wordcross_splice.m_left;
				_wordcross_node.m_key=_wordcross_splice.m_key;
				_wordcross_node.m_value=_wordcross_splice.m_value;
				_wordcross_node=_wordcross_splice;
			}
		}
		C_NodeWordCross _wordcross_parent=_wordcross_splice.m_parent;
		if(_wordcross_child!=null){
			_wordcross_child.m_parent=_wordcross_parent;
		}
		// Removing a top node that has at most one child just promotes that child to m_root and
		// returns without rebalancing.
		if(_wordcross_parent==null){
			m_root=_wordcross_child;
			return 0;
		}
		if(_wordcross_splice==_wordcross_parent.m_left){
			_wordcross_parent.m_left=_wordcross_child;
		}else{
			_wordcross_parent.m_right=_wordcross_child;
		}
		// Only a black splice changes black heights, so removing a red node needs no fixup.
		if(_wordcross_splice.m_color==1){
			p_DeleteFixup(_wordcross_child,_wordcross_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when a node was removed and 0 when the key was absent.
	 */
	public final int p_Remove(String _wordcross_key){
		C_NodeWordCross _wordcross_node=p_FindNode(_wordcross_key);
		if(_wordcross_node==null){
			return 0;
		}
		p_RemoveNode(_wordcross_node);
		return 1;
	}
	public final C_MapKeys3WordCross p_Keys(){
		return new C_MapKeys3WordCross().m_MapKeys_new(this);
	}
	/**
	 * Unlike p_Set, an existing key keeps its old value and the method returns false; otherwise it
	 * inserts exactly as p_Set does and returns true.
	 */
	public final boolean p_Add(String _wordcross_key,C_JSONDataItemWordCross _wordcross_value){
		C_NodeWordCross _wordcross_node=m_root;
		C_NodeWordCross _wordcross_parent=null;
		int _wordcross_cmp=0;
		while(_wordcross_node!=null){
			_wordcross_parent=_wordcross_node;
			_wordcross_cmp=p_Compare(_wordcross_key,_wordcross_node.m_key);
			if(_wordcross_cmp>0){
				_wordcross_node=_wordcross_node.m_right;
			}else{
				if(_wordcross_cmp<0){
					_wordcross_node=_wordcross_node.m_left;
				}else{
					return false;
				}
			}
		}
		_wordcross_node=new C_NodeWordCross().m_Node_new(_wordcross_key,_wordcross_value,-1,_wordcross_parent);
		if(_wordcross_parent!=null){
			if(_wordcross_cmp>0){
				_wordcross_parent.m_right=_wordcross_node;
			}else{
				_wordcross_parent.m_left=_wordcross_node;
			}
			p_InsertFixup(_wordcross_node);
		}else{
			m_root=_wordcross_node;
		}
		return true;
	}
	/**
	 * Drops the whole tree in one step; afterwards p_Count returns 0 and every lookup returns
	 * null.
	 */
	public final int p_Clear(){
		m_root=null;
		return 0;
	}
}
