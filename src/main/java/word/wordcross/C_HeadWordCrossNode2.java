/*
 * Sentinel head node linked to itself both ways, representing an empty circular list.
 */
package word.wordcross;

class C_HeadWordCrossNode2 extends C_Node8WordCross {
    public final C_HeadWordCrossNode2 m_HeadNode_new() {
        super.m_Node_new2();
        this.m__succ = this;
        this.m__pred = this;
        return this;
    }
}
