/*
 * Sets a balance on the user's StandIn record, opens the profile signed in as that user at level 3
 * with a verified email, taps the balance row and checks that the next started Balance screen
 * shows that same number.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the profile's balance row shows the balance the server holds. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void showsTheServersBalance() {
        StandIn.user("maya@example.com").put("balance", 61.5);
        Screens.profile("maya@example.com", 3, true).findViewById(R.id.layoutBalance).performClick();

        assertEquals("61.5", Screens.next(Balance.class).balanceText.getText().toString());
    }
}
