/*
 * Checks the launch screen by moving the paused main looper's clock forward in set steps and
 * reading the name view and the next started screen between steps. The logged-out run traces the
 * letter timing and the 4 s hand-off. The logged-in run sets the saved "email" flag and expects
 * the main screen instead.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: Splash spells the app name a letter every 300 ms, then after 4 s hands off. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Moves Robolectric's main looper clock on by ms, running every post that falls due; the steps
     * add up, so each assertion sees the total time since setup.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void spellsTheNameThenOpensLogInWhenLoggedOut() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(300);
        assertEquals("M", splash.appNameView.getText().toString());
        // At 300 ms per letter, a total of 1350 ms has shown four letters (1200 ms) but not the
        // fifth (1500 ms).
        idle(1050);
        assertEquals("MILE", splash.appNameView.getText().toString());
        idle(2500);
        assertEquals("MILES", splash.appNameView.getText().toString());
        // At 3850 ms the whole name is shown, but the 4 s hand-off has not run yet, so no next
        // screen is recorded.
        assertNull(Screens.nextName());

        // The extra 200 ms brings the total to 4050 ms, past the 4 s delay.
        idle(200);
        assertEquals(LoginActivity.class.getName(), Screens.nextName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInOpensTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The flag is written after setup and still leads to the main screen, so the test expects
        // it to be read only when the delay ends.
        Screens.prefs().putBoolean("email", true).commit();
        idle(4000);
        assertEquals(MainActivity.class.getName(), Screens.nextName());
    }
}
