/*
 * Maps int keys to sound configs in a red-black search tree under m_root, with smaller keys on the
 * left. Set6 walks down from the root and either replaces an equal key's value or hangs a new red
 * leaf and calls InsertFixup, which recolours and rotates upward and then colours the root black.
 * FindNode and Get2 take the same walk without changing the tree.
 */
package word.wordcross;

// Red-black tree from int keys to sound configs; node color -1 is red, 1 is black.
class C_IntMap2WordCross extends Object{
	C_Node6WordCross m_root;
	public final C_IntMap2WordCross m_IntMap_new(){
		return this;
	}
	/**
	 * Moves t's right child (which must exist) into t's place: the child's left subtree becomes
	 * t's right subtree and t becomes its left child, so key order holds; m_root follows when t
	 * was the root.
	 */
	public final int p_RotateLeft(C_Node6WordCross t){
		C_Node6WordCross _wordcross_q;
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
	 * Mirror image: t's left child takes t's place and t becomes its right child.
	 */
	public final int p_RotateRight(C_Node6WordCross t){
		C_Node6WordCross _wordcross_p;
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
	public final int p_InsertFixup(C_Node6WordCross t){
		C_Node6WordCross _wordcross_u;
		// Runs while t's parent is red and not the root; a red parent at the root is left to the
		// blackening below.
		while(t.m_parent!=null && t.m_parent.m_color==-1 && t.m_parent.m_parent!=null){
			if(t.m_parent==t.m_parent.m_parent.m_left){
				_wordcross_u=t.m_parent.m_parent.m_right;
				// Red uncle: parent and uncle turn black, the grandparent red, and checking moves
				// up to the grandparent.
				if(_wordcross_u!=null && _wordcross_u.m_color==-1){
					t.m_parent.m_color=1;
					_wordcross_u.m_color=1;
					_wordcross_u.m_parent.m_color=-1;
					t=_wordcross_u.m_parent;
				}else{
					// Black or missing uncle: an inner child is first rotated to the outer side,
					// then one rotation at the grandparent, now red under a black parent, ends the
					// loop.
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
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set6(int _wordcross_key,C_SoundWordCrossConfig _wordcross_value){
		C_Node6WordCross _wordcross_node=m_root;
		C_Node6WordCross _wordcross_parent=null;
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
					// An existing key keeps its node and colour; false means nothing was added.
					return false;
				}
			}
		}
		_wordcross_node=new C_Node6WordCross().m_Node_new(_wordcross_key,_wordcross_value,-1,_wordcross_parent);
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
	public final C_Node6WordCross p_FindNode(int _wordcross_key){
		C_Node6WordCross _wordcross_node=m_root;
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
		// Only reached after the walk falls off the tree, so this is null.
		return _wordcross_node;
	}
	public final C_SoundWordCrossConfig p_Get2(int _wordcross_key){
		C_Node6WordCross _wordcross_node=p_FindNode(_wordcross_key);
		if(_wordcross_node!=null){
			return _wordcross_node.m_value;
		}
		return null;
	}
	/**
	 * Orders keys by value.
	 */
	public final int p_Compare(int _wordcross_lhs,int _wordcross_rhs){
		return Integer.compare(_wordcross_lhs,_wordcross_rhs);
	}
}
