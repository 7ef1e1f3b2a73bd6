/*
 * Checks that a daily check-in changes the user's server record and that a fresh MainActivity
 * shows those values. It also checks that five UserSession error listeners, on a timeout, raise a
 * toast instead of throwing.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.ui.ErrorToastListener;
import app.ui.ErrorToastListener2;
import app.ui.HomeFragment2;
import app.ui.NetworkResponseHandler;
import app.ui.ToastErrorListener;
import app.ui.UserSession;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 39: what a check-in moves (balance, exp, the bonus date) is kept on the server and read back. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void checkInIsKeptOnTheServer() {
        // Asha at level 0 taps the bonus. After settling, the server holds balance 12.501, exp 21
        // and a bonusDate equal to the fragment's today.
        HomeFragment2 home = Screens.page(Screens.home(HomeTest.ASHA, 0));
        home.binding.bonusButton.performClick();
        Loop.settle();
        assertEquals(12.501, Screens.num(HomeTest.ASHA, "balance"), 1e-9);
        assertEquals(21, Screens.num(HomeTest.ASHA, "exp"), 0);
        assertEquals(home.today, StandIn.user(HomeTest.ASHA).get("bonusDate"));

        // A second MainActivity reads everything back from the server: both balance texts, the exp
        // line toward level 1 with progress 21, a bonus button that is no longer clickable, and a
        // session still at level 0.
        MainActivity again = Screens.home(HomeTest.ASHA, 0);
        home = Screens.page(again);
        assertEquals("12.501", home.binding.zorels.getText().toString());
        assertEquals("12.501", again.coinText.getText().toString());
        assertEquals("21 / 50 exp to reach level 1", home.binding.levelText.getText().toString());
        assertEquals(21, home.binding.levelProgress.getProgress());
        assertFalse(home.binding.bonusButton.isClickable());
        assertEquals(0, again.session.getLevel());
    }

    /** the error listeners of the session's exp, balance and level requests, as UserSession joins them */
    @Test
    public void recordTimeoutsAreToldNotThrown() {
        MainActivity main = Screens.home(HomeTest.ASHA, 0);
        UserSession session = new UserSession(main);
        // Each listener is fed a TimeoutError directly. The toast count must rise by exactly one
        // per listener, and any exception fails the test.
        Response.ErrorListener[] listeners = {new ToastErrorListener(session, 0), new ErrorToastListener2(session, 0),
                new NetworkResponseHandler(session, 1), new ErrorToastListener2(session, 1), new ErrorToastListener(session, 1)};
        int before = ShadowToast.shownToastCount();
        for (Response.ErrorListener listener : listeners) {
            listener.onErrorResponse(new TimeoutError());
        }
        assertEquals(before + listeners.length, ShadowToast.shownToastCount());
    }
}
