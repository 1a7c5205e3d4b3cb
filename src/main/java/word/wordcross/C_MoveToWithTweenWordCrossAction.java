/*
 * Moves a node from wherever it sits when the action is activated to a fixed destination over a
 * set time, easing each axis with the chosen tween. p_onActivated records the start point,
 * p_doStep advances the clock and places the node, and p_isDone snaps it to the exact target,
 * queues any chained action and notifies the callback.
 */
package word.wordcross;

class C_MoveToWithTweenWordCrossAction extends C_ActionWordCross  {
float m__destX = 0.0F;
float m__destY = 0.0F;
int m__timeMs = 0;
int m__elapsedTime = 0;
float m__startX = 0.0F;
float m__startY = 0.0F;
C_IActionWordCrossCallback m__callbackReceiver = null;
int m__tween = 0;

/**
 * Clears m_isDead so the same instance can be set up again and reused; the start point is not read
 * here but in p_onActivated.
 */
public final void p_init4(float destX, float destY, int timeMs, C_IActionWordCrossCallback callbackReceiver, int tween) {
this.m__destX = destX;
this.m__destY = destY;
this.m__timeMs = timeMs;
this.m__callbackReceiver = callbackReceiver;
this.m__tween = tween;
this.m_isDead = false;
}


public final C_MoveToWithTweenWordCrossAction m_MoveToWithTweenAction_new(float destX, float destY, int timeMs, C_IActionWordCrossCallback callbackReceiver, int tween) {
super.m_Action_new();
this.p_init4(destX, destY, timeMs, callbackReceiver, tween);
return this;
}


public final C_MoveToWithTweenWordCrossAction m_MoveToWithTweenAction_new2() {
super.m_Action_new();

return this;
}


@Override
public final void p_onActivated(C_Node2dWordCross target) {
// The start point is taken at activation, not at construction, so the move begins from the node's
// position at that moment.
this.m__elapsedTime = 0;
this.m__startX = target.p_x();
this.m__startY = target.p_y();
}


@Override
public final boolean p_isDone(C_Node2dWordCross target, int deltaTimeMs) {
// Finishes once the elapsed time reaches m__timeMs; with a duration of zero or less this is true
// on the first check.
if (this.m__elapsedTime < this.m__timeMs) {
return false;
 } else 
{
// Snapping to the destination removes any rounding left by the tween's last step.
target.p_setPosition(this.m__destX, this.m__destY);
if (this.p_nextAction() != null)
{
this.p_nextNode().p_addAction(this.p_nextAction());
}
if (this.m__callbackReceiver != null) {
this.m__callbackReceiver.p_onActionComplete(this, target);
}
return true;
}

}


@Override
public final void p_doStep(C_Node2dWordCross target, int deltaTimeMs) {
this.m__elapsedTime += deltaTimeMs;
// Each axis passes start and change (dest minus start) to the tween. For example, a start x of 10
// and dest x of 50 gives a change of 40, eased over m__timeMs.
target.p_setPosition(
Bb_TweeningWordCross.g_Tweening(this.m__tween, this.m__elapsedTime, this.m__startX, this.m__destX - this.m__startX, this.m__timeMs),
Bb_TweeningWordCross.g_Tweening(this.m__tween, this.m__elapsedTime, this.m__startY, this.m__destY - this.m__startY, this.m__timeMs));
}

}
