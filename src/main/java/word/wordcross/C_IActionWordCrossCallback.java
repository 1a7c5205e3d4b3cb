/*
 * Receives notice that an action running on a node has completed.
 */
package word.wordcross;

interface C_IActionWordCrossCallback {
    void p_onActionComplete(C_ActionWordCross t_actionWordCrossAction, C_Node2dWordCross t_node2dWordCrossNode);
}
