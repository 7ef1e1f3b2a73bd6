/*
 * Tests the Events lottery screen at a chosen hour. SocialHome.hour sets the clock before sign-in,
 * and open() starts Events and settles its loading. Daytime hours show tickets and tokens, while
 * night hours show the first winner and the claim. Counts are read back from StandIn and from the
 * screen's views.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.ui.HomeFragment;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 19, the lottery: tickets and tokens by day (5 AM to 8 PM), the draw and the prize at night (9 to 11 PM). */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private static final String ASHA = "asha@example.com";
    private static final String MAYA = "maya@example.com";
    /**
     * The default zone at construction, restored by clock() so that a change made during one test
     * does not carry into the next.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @After
    public void clock() {
        TimeZone.setDefault(zone);
    }

    private static Events open(String email, int hour) {
        SocialHome.hour(hour);
        Screens.signIn(email);
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        Loop.settle();
        return events;
    }

    private static String token(String email) {
        // The token is stored as a number; the long cast drops the fraction, so 12.0 reads "12" as
        // the screen does.
        return String.valueOf((long) Screens.num(email, "tokenNumber"));
    }

    @Test
    public void homeNoticeOpensTheLotteryWhereATicketBuysAToken() {
        SocialHome.hour(10);
        // Level 1 makes Home show the HomeFragment page with the event notice.
        StandIn.user(ASHA).put("level", 1);
        Screens.signIn(ASHA);
        HomeFragment home = Screens.page(Screens.main(0));
        assertTrue(home.eventDialog.isShowing());
        home.homeAdImage.performClick();
        Events events = Screens.next(Events.class);
        assertEquals("1", events.ticketsView.getText().toString());

        // Using the one ticket turns it into a token number, which is stored and shown.
        events.findViewById(R.id.evUseTicket).performClick();
        Loop.settle();
        assertEquals("0", events.ticketsView.getText().toString());
        assertEquals(0, Screens.num(ASHA, "tickets"), 0);
        assertFalse(token(ASHA).equals("0"));
        assertEquals(token(ASHA), events.tokenNumberView.getText().toString());
    }

    @Test
    public void aTicketCostsCoinsAndNeedsThem() {
        Events events = open(ASHA, 10);
        events.findViewById(R.id.evBuyTicket).performClick();
        Loop.settle();
        // A ticket costs 0.2: 12.5 becomes 12.3, and tickets go from 1 to 2.
        assertEquals(12.3, Screens.num(ASHA, "balance"), 1e-9);
        assertEquals("12.3", events.coinBalance.getText().toString());
        assertEquals("2", events.ticketsView.getText().toString());

        // 0.1 is below that price, so the purchase is refused and both values stay put.
        StandIn.user(ASHA).put("balance", 0.1);
        open(ASHA, 10).findViewById(R.id.evBuyTicket).performClick();
        Loop.settle();
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Screens.num(ASHA, "tickets"), 0);
        assertEquals(0.1, Screens.num(ASHA, "balance"), 1e-9);
    }

    @Test
    public void withoutTicketsAWatchedAdGivesAToken() {
        // With no tickets the ad offer shows; watching the ad gives a token and hides the button.
        StandIn.user(ASHA).put("tickets", 0);
        Events events = open(ASHA, 10);
        assertEquals(View.VISIBLE, events.adReadyView.getVisibility());
        events.watchAdButton.performClick();
        Loop.settle();
        assertFalse(token(ASHA).equals("0"));
        assertEquals(token(ASHA), events.tokenNumberView.getText().toString());
        assertEquals(View.GONE, events.watchAdButton.getVisibility());
    }

    @Test
    public void aWinningTokenClaimsThePrizeOnceAtNight() {
        Events events = open(MAYA, 22);
        // The maya account holds token 12, the first winner; claiming adds the prize of 5 (100 to
        // 105), and a fresh screen shows the claim disabled.
        assertEquals("12", events.firstWinnerView.getText().toString());
        assertEquals("You won 5 zrs", events.prizeView.getText().toString());
        events.claimButton.performClick();
        Loop.settle();
        assertEquals(105.0, Screens.num(MAYA, "balance"), 1e-9);
        assertFalse(open(MAYA, 22).claimButton.isEnabled());
    }

    @Test
    public void theDrawShowsOnlyAtNightAndALosingTokenHasNoClaim() {
        Events events = open(MAYA, 10);
        assertEquals("12", events.tokenNumberView.getText().toString());
        // At 10 AM the token shows but the winner stays hidden until night.
        assertEquals(View.GONE, events.firstWinnerView.getVisibility());

        // Token 50 does not match the winner, so at night no claim button appears.
        StandIn.user(MAYA).put("tokenNumber", 50);
        events = open(MAYA, 22);
        assertEquals(View.VISIBLE, events.firstWinnerView.getVisibility());
        assertEquals(View.GONE, events.claimButton.getVisibility());
    }
}
