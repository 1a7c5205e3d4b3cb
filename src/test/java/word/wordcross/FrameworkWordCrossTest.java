/*
 * Plain JUnit tests of the scene director and the node action system, without an Android runner.
 * Scenes and timer callbacks append to a shared log, so the order of their calls can be asserted.
 */
package word.wordcross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FrameworkWordCrossTest {
	/**
	 * JUnit makes a new instance per test, so each test starts with an empty log.
	 */
	final List<String> log = new ArrayList<>();

	class LoggingScene extends C_SceneWordCross {
		final String name;
		LoggingScene(String name) { this.name = name; }
		@Override public void p_onCreate() { log.add("create " + name); }
		@Override public void p_onDestroy() { log.add("destroy " + name); }
	}

	class Receiver implements C_IActionWordCrossCallback {
		@Override public void p_onActionComplete(C_ActionWordCross action, C_Node2dWordCross node) {
			log.add("timer " + ((C_TimerActionWordCross) action).p_getId());
		}
	}

	@Test
	public void replaceSceneDestroysTheOldSceneBeforeCreatingTheNew() {
		// The director's active scene is static, so it is cleared first; the first replace then
		// has no old scene to destroy.
		Bb_DirectorWordCross.g_activeScene = null;
		LoggingScene a = new LoggingScene("a"), b = new LoggingScene("b");
		Bb_DirectorWordCross.g_replaceScene(a, true, true);
		Bb_DirectorWordCross.g_replaceScene(b, true, true);
		assertEquals(Arrays.asList("create a", "destroy a", "create b"), log);
		assertSame(b, Bb_DirectorWordCross.g_activeScene);
	}

	@Test
	public void timersFireAfterTheirDelayOnceOrRepeatedly() {
		C_Node2dWordCross node = new C_Node2dWordCross().m_Node2d_new();
		C_Node2dWordCross next = new C_Node2dWordCross().m_Node2d_new();
		C_TimerActionWordCross once = new C_TimerActionWordCross().m_TimerAction_new(250, 1, new Receiver(), false);
		C_TimerActionWordCross chained = new C_TimerActionWordCross().m_TimerAction_new(100, 3, new Receiver(), false);
		once.p_setNextAction(chained, next);
		node.p_addAction(once);
		node.p_addAction(new C_TimerActionWordCross().m_TimerAction_new(100, 2, new Receiver(), true));
		// After 99 ms no timer has reached its delay.
		node.p_update(99);
		assertTrue(log.isEmpty());
		// At 250 ms both fire, in the order they were added. The one-shot timer hands chained to
		// next. The repeating timer resets to 0, not to the 150 ms overshoot.
		node.p_update(151);
		assertEquals(Arrays.asList("timer 1", "timer 2"), log);
		// The repeating timer reaches 100 again and fires. The chained timer counts only on next,
		// and fires after 100 ms there.
		node.p_update(100);
		next.p_update(100);
		assertEquals(Arrays.asList("timer 1", "timer 2", "timer 2", "timer 3"), log);
		assertFalse(node.p_hasAction(once));
		assertFalse(next.p_hasAction(chained));
	}

	@Test
	public void actionAddedAgainDuringAnUpdateStepsOncePerUpdate() {
		C_Node2dWordCross node = new C_Node2dWordCross().m_Node2d_new();
		node.p_setSize(100, 100, true, true);
		C_ScaleWordCrossAction scale = new C_ScaleWordCrossAction().m_ScaleAction_new(2.0f, 500, null, 0);
		node.p_addAction(scale);
		node.p_addAction(new C_TimerActionWordCross().m_TimerAction_new(100, 1, (action, target) -> target.p_addAction(scale), false));
		node.p_addAction(new C_TimerActionWordCross().m_TimerAction_new(200, 2, (action, target) -> {
			target.p_removeAction(scale);
			target.p_addAction(scale);
		}, false));
		node.p_update(100);
		// The scale goes from 100 to 200 over 500 ms, so after 100 ms it is 100+100*100/500=120.
		assertEquals(120, node.p_width(), 0.01);
		// The active action added again is ignored; the removed one added again restarts.
		node.p_update(100);
		// At 200 ms the width is 140: timer 1's re-add did not step the scale twice. Timer 2 then
		// removes the scale and adds it again.
		assertEquals(140, node.p_width(), 0.01);
		node.p_update(100);
		// The restarted scale runs from 140 toward 280, so after 100 ms it is 140+140*100/500=168.
		assertEquals(168, node.p_width(), 0.01);
	}

	@Test
	public void tweenRunsFromStartToEndAndStopsThere() {
		C_Node2dWordCross node = new C_Node2dWordCross().m_Node2d_new();
		node.p_setSize(100, 100, true, true);
		node.p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(2.0f, 500, null, 0));
		// An update of 0 ms activates the scale without changing the size.
		node.p_update(0);
		assertEquals(100, node.p_width(), 0.01);
		node.p_update(250);
		assertEquals(150, node.p_width(), 0.01);
		assertEquals(30, Bb_TweeningWordCross.g_Tweening(0, 500, 10, 20, 500), 0.001);
		// With the time at or past the 500 ms duration, both calls give 10+20=30, so the tween
		// stays at its end value.
		assertEquals(30, Bb_TweeningWordCross.g_Tweening(0, 650, 10, 20, 500), 0.001);
	}
}
