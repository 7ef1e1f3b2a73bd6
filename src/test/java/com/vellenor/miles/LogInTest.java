/*
 * Logs in through LoginActivity's fields and button against the StandIn server, then waits for the
 * login and profile requests with Loop. A right password saves the profile into the "miles"
 * preferences and opens the main screen after 4 s of looper time. A wrong one shows a toast and
 * keeps the screen. The last test calls the two error handlers directly with Volley timeouts, with
 * no server involved, to check that each shows a toast and does not throw.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import app.net.DispatchTask;
import app.ui.LoginHandler;
import com.android.volley.TimeoutError;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: log in with e-mail and password; the profile is fetched and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Builds a fresh login screen, types the credentials, clicks and settles, so the caller sees
     * the state after every request has been answered.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.emailInput.setText(email);
        screen.passwordInput.setText(password);
        screen.loginButton.performClick();
        Loop.settle();
        return screen;
    }

    @Test
    public void rightPasswordFetchesTheProfileThenTheMainScreen() {
        LoginActivity screen = logIn("ravi@example.com", "ravi-pass2");

        SharedPreferences prefs = screen.getSharedPreferences("miles", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("email", false));
        assertEquals("ravi@example.com", prefs.getString("name", ""));
        // LEVEL 2 and the state come from the fetched profile, not from the login answer alone, so
        // these show that the second request finished.
        assertEquals(2, prefs.getInt("LEVEL", 0));
        assertEquals("Karnataka", prefs.getString("state", ""));
        // Right after login nothing has started yet; the main screen opens only once 4 s of looper
        // time pass.
        assertNull(Screens.nextName());

        Loop.idleFor(4000);
        assertEquals(MainActivity.class.getName(), Screens.nextName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordIsToldAndTheScreenStays() {
        // The password differs from the seeded one only by its last character.
        LoginActivity screen = logIn("ravi@example.com", "ravi-pass");
        // The same 4 s as the success case pass, to show that no delayed hand-off was queued.
        Loop.idleFor(4000);

        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getSharedPreferences("miles", Context.MODE_PRIVATE).getBoolean("email", false));
        assertNull(Screens.nextName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void timeoutsOfTheLogInAndTheProfileAreToldNotThrown() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(screen);
        dialog.show();
        new LoginHandler(screen, dialog).onErrorResponse(new TimeoutError());
        // The 22 is passed as given; the test only needs DispatchTask's error path to run with a
        // timeout.
        new DispatchTask(screen, 22).onErrorResponse(new TimeoutError());

        assertFalse(dialog.isShowing());
        // One toast from each handler, so neither error was swallowed or thrown.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
    }
}
