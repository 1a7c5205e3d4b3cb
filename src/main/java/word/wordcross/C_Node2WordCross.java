/*
 * Node of a doubly linked list holding JSON data items. m_Node_new links itself between the given
 * predecessor and successor, so both must be non-null.
 */
package word.wordcross;

class C_Node2WordCross {
C_JSONDataItemWordCross m__data = null;
C_Node2WordCross m__pred = null;
C_Node2WordCross m__succ = null;

public final C_Node2WordCross m_Node_new(C_Node2WordCross succ, C_Node2WordCross pred, C_JSONDataItemWordCross data) {
this.m__succ = succ;
this.m__pred = pred;
// Updates the neighbours' links so they point at this node, completing the insertion.
this.m__succ.m__pred = this;
this.m__pred.m__succ = this;
this.m__data = data;
return this;
}


public final C_Node2WordCross m_Node_new2() {

return this;
}
}
