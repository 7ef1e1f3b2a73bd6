/*
 * Opens the sign-up screen Login from LoginActivity's link and submits an e-mail and a password.
 * The tests check four cases: a new user is stored on the server, with the e-mail flag and name in
 * preferences and OnBoarding started; an empty password creates no server user; a known e-mail
 * keeps its old password and leaves the flag unset; and a registration timeout closes the progress
 * dialog with a single toast.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import app.ui.ResponseDispatcher;
import com.android.volley.TimeoutError;
import com.vellenor.miles.account.Login;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the log-in screen's link opens sign-up; the account is made by the sign-in service, then registered on the server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    private static Login signUp(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.signUpLink.performClick();
        Login screen = Screens.next(Login.class);
        screen.emailInput.setText(email);
        screen.passwordInput.setText(password);
        screen.signUpButton.performClick();
        // Idling first runs the work the click posted to the main looper; Loop.settle then lets
        // any requests that work started be answered.
        ShadowLooper.idleMainLooper();
        Loop.settle();
        return screen;
    }

    @Test
    public void newAccountIsRegisteredThenOnboarding() {
        Login screen = signUp("neha@example.com", "neha-pass3");

        // The server keeps the password exactly as typed.
        assertEquals("neha-pass3", StandIn.user("neha@example.com").get("password"));
        assertEquals("registered successfully", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = screen.getSharedPreferences("miles", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("email", false));
        assertEquals("neha@example.com", prefs.getString("name", ""));
        assertEquals(OnBoarding.class.getName(), Screens.nextName());
    }

    @Test
    public void emptyPasswordNeverReachesTheServer() {
        Login screen = signUp("omar@example.com", "");

        // A null record shows the request never reached the server.
        assertNull(StandIn.user("omar@example.com"));
        assertEquals("Given String is empty or null", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
    }

    @Test
    public void emailTheServerKnowsIsRefused() {
        Login screen = signUp("asha@example.com", "another-pass");

        // The seeded password is unchanged, so the refused sign-up wrote nothing.
        assertEquals("asha-pass1", StandIn.user("asha@example.com").get("password"));
        assertEquals("E-mail already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getSharedPreferences("miles", Context.MODE_PRIVATE).getBoolean("email", false));
        assertNull(Screens.nextName());
    }

    @Test
    public void registrationTimeoutIsToldNotThrown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.signUpLink.performClick();
        Login screen = Screens.next(Login.class);
        // The dialog is shown here so that the listener's dismissal can be observed.
        ProgressDialog dialog = new ProgressDialog(screen);
        dialog.show();
        // The listener is called directly with a TimeoutError. It must dismiss the dialog, toast
        // exactly once and start no screen.
        new ResponseDispatcher(6, screen.session, dialog).onErrorResponse(new TimeoutError());

        assertFalse(dialog.isShowing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(Screens.nextName());
    }
}
