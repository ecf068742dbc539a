/*
 * Robolectric tests that drive the quiz screens directly. start builds an activity through its
 * full lifecycle from a given intent, and tap clicks one answer and returns the intent that the
 * click launched. The tests check that the launcher opens question_2 with no score, that a full
 * walk adds each answer's points and reaches result, and that repeated taps on one screen all
 * start from the same base.
 */
package com.braledex.amisick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Order matters: each entry must be the screen its predecessor launches, and result must come
     * last.
     */
    private static final List<Class<? extends Activity>> CHAIN = List.of(
        question_2.class, question_3.class, question_4.class, question_5.class, question_6.class,
        question_7.class, question_8.class, question_9.class, question_10.class, question_11.class,
        question_12.class, question_13.class, question_14.class, question_15.class, result.class);

    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so views and the banner are
        // ready.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the answer and returns the intent the screen started. */
    private static Intent tap(Activity screen, int answer) {
        screen.findViewById(answer).performClick();
        // Robolectric removes the intent it returns from its record, so each tap yields only its
        // own intent, and it gives null when the click started nothing.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    private static void assertBanner(Activity screen) {
        TextView banner = screen.findViewById(R.id.adView);
        assertTrue(banner.isShown());
        assertFalse(banner.getText().toString().isEmpty());
    }

    @Test
    public void launcherOpensQuestion2WithWordedAnswersAndBanner() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(question_2.class.getName(), launch.getComponent().getClassName());
        // With no extra, question_2 falls back to a starting total of 0.
        assertFalse(launch.hasExtra("total_mark"));
        Activity screen = start(question_2.class, launch);
        for (int id : new int[] {R.id.a1, R.id.a2, R.id.a3}) {
            Button answer = screen.findViewById(id);
            assertTrue(answer.isShown());
            assertFalse(answer.getText().toString().isEmpty());
        }
        assertBanner(screen);
    }

    @Test
    public void walkAddsEachAnswerAndResultShowsTheTotal() {
        int[] answers = {R.id.a1, R.id.a2, R.id.a3};
        Intent next = new Intent(RuntimeEnvironment.getApplication(), question_2.class);
        int total = 0;
        // Fourteen question screens are walked with answers cycling a1, a2, a3 worth 0, 1, 2: four
        // full cycles give 12, then 0 and 1 give 13.
        for (int i = 0; i < CHAIN.size() - 1; i++) {
            Activity screen = start(CHAIN.get(i), next);
            assertBanner(screen);
            next = tap(screen, answers[i % 3]);
            total += i % 3;
            assertEquals(CHAIN.get(i + 1).getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing extra fail here instead of passing as 0.
            assertEquals(total, next.getIntExtra("total_mark", -1));
        }
        Activity end = start(result.class, next);
        assertEquals(13, total);
        assertEquals("Your total: 13", ((TextView) end.findViewById(R.id.total_mark)).getText().toString());
    }

    @Test
    public void secondTapStartsFromTheSameBase() {
        Intent arrive = new Intent(RuntimeEnvironment.getApplication(), question_7.class)
                .putExtra("total_mark", 5);
        Activity screen = start(question_7.class, arrive);
        // Each tap is checked against base 5, not against the previous tap's result: 5+2, 5+1,
        // 5+0.
        assertEquals(7, tap(screen, R.id.a3).getIntExtra("total_mark", -1));
        assertEquals(6, tap(screen, R.id.a2).getIntExtra("total_mark", -1));
        assertEquals(5, tap(screen, R.id.a1).getIntExtra("total_mark", -1));
    }
}
