/*
 * Robolectric tests of C_DataWordCross on a fresh save with no language chosen yet. One test
 * checks that a language id is accepted only when the id is active and known. It also checks that
 * the accepted id is stored in the save data under "l". The other test checks that the bonus alarm
 * schedules five notifications, spaced m_PERIODIC_BONUS_FREQ hours apart.
 */
package word.wordcross;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class DataWordCrossTest {
	@Before
	public void startGame() {
		// Runs the program's init and main on an empty save: no language chosen yet.
		Robolectric.buildActivity(AndroidWordCrossGame.class).setup();
		assertEquals(-1, Bb_DirectorWordCross.g_uiLanguageId);
	}

	@Test
	public void setLanguageIgnoresInactiveAndUnknownIds() {
		C_DataWordCross.m_setLanguage(2);
		// Ids 3 and 8 leave the language at 2, while 7 is then accepted.
		C_DataWordCross.m_setLanguage(3);
		C_DataWordCross.m_setLanguage(8);
		assertEquals(2, Bb_DirectorWordCross.g_uiLanguageId);
		assertEquals(2, C_DataWordCross.m_data.p_GetItem3("l", -1));
		C_DataWordCross.m_setLanguage(7);
		assertEquals(7, Bb_DirectorWordCross.g_uiLanguageId);
	}

	@Test
	public void bonusAlarmSchedulesFiveNotificationsEveryPeriod() {
		// The first language choice schedules the alarm; scheduling again replaces it.
		C_DataWordCross.m_setLanguage(0);
		C_DataWordCross.m_setNextBonusAlarm();
		AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
		assertEquals(5, alarms.size());
		long hour = 3600 * 1000L;
		// The gap is taken as an absolute value because the list order of the alarms is not
		// assumed; 1000 ms allows for the clock moving between schedules.
		for (int i = 1; i < 5; i++) {
			assertEquals(C_DataWordCross.m_PERIODIC_BONUS_FREQ * hour, Math.abs(alarms.get(i).getTriggerAtMs() - alarms.get(i - 1).getTriggerAtMs()), 1000);
		}
	}
}
