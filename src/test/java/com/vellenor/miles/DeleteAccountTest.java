/*
 * Deletes an account from the profile's settings row: DeleteAccount's button, then a confirm
 * dialog, then a dialog asking for the password. confirmed() reaches the password dialog for the
 * asha account. Each test then submits and checks StandIn's user record, the "miles" shared
 * preferences, the button state and the next started screen.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.ui.DeleteAccountResponder;
import com.android.volley.TimeoutError;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 32: the profile's settings row, delete, confirm, the password; the account is gone and the app is back at log-in. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private static final String ASHA = "asha@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    private static DeleteAccount confirmed() {
        // This account is level 0 with the email unverified, yet the settings row still opens.
        Screens.profile(ASHA, 0, false).findViewById(R.id.settings_layout).performClick();
        DeleteAccount screen = Screens.next(DeleteAccount.class);
        screen.findViewById(R.id.deleteAccountButton).performClick();
        screen.confirmDialog.findViewById(R.id.deleteConfirmYes).performClick();
        assertTrue(screen.verifyDialog.isShowing());
        return screen;
    }

    @Test
    public void confirmedWithThePasswordDeletesTheAccount() {
        DeleteAccount screen = confirmed();
        screen.passwordInput.setText("asha-pass1");
        screen.deleteButton.performClick();
        Loop.settle();

        // Success removes the user from StandIn, empties the stored preferences and returns to
        // LoginActivity.
        assertNull(StandIn.user(ASHA));
        assertEquals(LoginActivity.class.getName(), Screens.nextName());
        assertTrue(screen.getSharedPreferences("miles", 0).getAll().isEmpty());
    }

    @Test
    public void emptyOrWrongPasswordKeepsTheAccount() {
        DeleteAccount screen = confirmed();
        screen.deleteButton.performClick();
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        // The button stays enabled after each refusal so the user can try again; the stored name
        // still holds the account's email.
        assertTrue(screen.deleteButton.isEnabled());
        screen.passwordInput.setText("asha-pass2");
        screen.deleteButton.performClick();
        Loop.settle();

        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.deleteButton.isEnabled());
        assertNotNull(StandIn.user(ASHA));
        assertEquals(ASHA, screen.getSharedPreferences("miles", 0).getString("name", ""));
        assertNull(Screens.nextName());
    }

    @Test
    public void offlineOrFailedCheckLeavesTheButtonOn() {
        DeleteAccount screen = confirmed();
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // Clearing the active network sends the click to NoInternet; the saved info is restored
        // below.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.passwordInput.setText("asha-pass1");
        screen.deleteButton.performClick();
        assertEquals(NoInternet.class.getName(), Screens.nextName());
        assertTrue(screen.deleteButton.isEnabled());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Disables the button by hand and feeds a timeout straight to the responder, so the error
        // path runs without a failing request. The responder must enable the button again, and the
        // account must remain.
        screen.deleteButton.setEnabled(false); // as a check sent leaves it
        new DeleteAccountResponder(screen).onErrorResponse(new TimeoutError());
        assertTrue(screen.deleteButton.isEnabled());
        assertNotNull(StandIn.user(ASHA));
    }
}
