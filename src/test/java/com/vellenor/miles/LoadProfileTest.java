/*
 * Calls UserSession.loadProfile with a bare TextView inside a real activity and waits on the main
 * looper for Volley's answer. A known user's server balance must show in the view and make it
 * visible. An unknown user's lookup must leave the text at "0".
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import app.ui.UserSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** UserSession.loadProfile asks the stand-in server for a seeded user and shows the server's balance. */
@RunWith(RobolectricTestRunner.class)
public class LoadProfileTest {
    private static final String EMAIL = "ravi@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void showsTheServersBalance() {
        Activity activity = Robolectric.buildActivity(TermsConditions.class).setup().get();
        // loadProfile looks the user up by the "name" preference, so the e-mail is saved there
        // before the call.
        Screens.pref("name", EMAIL);
        // The balance is set on the server side only, so the shown text can only come from the
        // answer.
        StandIn.user(EMAIL).put("balance", 73.125);
        TextView balance = new TextView(activity);
        balance.setVisibility(View.GONE);

        new UserSession(activity).loadProfile(balance);

        // The view starts GONE, so turning VISIBLE marks the answer's arrival; until returns false
        // after 10 s and the message explains the failure.
        assertTrue("no answer from the stand-in server", Loop.until(() -> balance.getVisibility() == View.VISIBLE));
        assertEquals("73.125", balance.getText().toString());
    }

    @Test
    public void unknownUserKeepsTheBalanceHidden() {
        Activity activity = Robolectric.buildActivity(TermsConditions.class).setup().get();
        Screens.pref("name", "nobody@example.com");
        TextView balance = new TextView(activity);

        new UserSession(activity).loadProfile(balance);

        // No visibility change signals the end here, so settle waits until the request queue is
        // empty instead.
        Loop.settle();
        assertEquals("0", balance.getText().toString());
    }
}
