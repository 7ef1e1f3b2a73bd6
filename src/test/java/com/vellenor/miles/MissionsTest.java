/*
 * Opens Missions from Home for seeded users and finds each daily card by its fragment container.
 * It checks which cards the level unlocks, and that the bonus and the time reward each pay 0.001
 * and 1 exp once a day. Both rewards record today's date on the server, and a second claim is
 * refused. Each claim settles the request queue, and Missions is reopened so every card reads the
 * server's state anew. The time reward is unlocked by moving TimeManager's start date back.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.DailyBonusFragment;
import app.ui.DailyTimeFragment;
import app.ui.DailyUnscrambleFragment;
import app.ui.HomeFragment;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10, 11 and 13: Missions, opened from Home, has the daily cards the level unlocks; the bonus
 * and the time reward (after three minutes in the app) pay once a day. */
@RunWith(RobolectricTestRunner.class)
public class MissionsTest {
    static final String RAVI = "ravi@example.com";
    static final String MAYA = "maya@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Goes through Home's mission layout, as a user would, and returns the Missions screen that
     * was started.
     */
    static Missions open(String email, int level) {
        HomeFragment home = Screens.page(Screens.home(email, level));
        home.binding.missionLayout.performClick();
        return Screens.next(Missions.class);
    }

    @SuppressWarnings("unchecked")
    static <T> T card(Missions missions, int container) {
        return (T) missions.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Uses the same day-month-year pattern with the default locale, so the string matches the date
     * the server stores.
     */
    static String today() {
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
    }

    /** the seeded entry of a collection ("quizzes", "words" ...) whose field has this value */
    @SuppressWarnings("unchecked")
    static Map<String, Object> seeded(String collection, String field, String value) {
        for (Map<String, Object> q : (Iterable<Map<String, Object>>) StandIn.data(collection)) {
            if (value.equals(q.get(field))) return q;
        }
        throw new AssertionError("no " + collection + " with " + field + " " + value);
    }

    @Test
    public void levelUnlocksTheCards() {
        // The level is set on the server as well as passed to open, so both sides agree.
        StandIn.user(RAVI).put("level", 1);
        Missions missions = open(RAVI, 1);
        for (int id : new int[] {R.id.dailyBonusContainer, R.id.dailyQuizContainer, R.id.dailyTimeContainer}) {
            assertNotNull(card(missions, id));
        }
        assertNull(card(missions, R.id.dailyImageQuiz));
        assertNull(card(missions, R.id.dailyUnScramble));

        missions = open(MAYA, 3);
        assertNotNull(card(missions, R.id.dailyImageQuiz));
        assertTrue(((DailyUnscrambleFragment) card(missions, R.id.dailyUnScramble)).unscrambleButton.isShown());
    }

    @Test
    public void bonusIsClaimedOnceThenRefusedTheSameDay() {
        // Sounds records the raw sound ids played after it is created, so it is made before the
        // claim.
        Sounds sounds = new Sounds();
        DailyBonusFragment bonus = card(open(RAVI, 2), R.id.dailyBonusContainer);
        bonus.claimButton.performClick();
        Loop.settle();
        // Ravi's seeded balance is 40.25; the bonus adds 0.001, and the small delta allows for
        // double rounding.
        assertEquals(40.25 + 0.001, Screens.num(RAVI, "balance"), 1e-9);
        // The exp ends at 251, one above its seeded value.
        assertEquals(251, Screens.num(RAVI, "exp"), 0);
        assertEquals(today(), StandIn.user(RAVI).get("bonusDate"));
        assertEquals(Arrays.asList(R.raw.coin_sound), sounds.played());

        // Reopening reads the stored bonusDate, so the card shows as claimed at once.
        bonus = card(open(RAVI, 2), R.id.dailyBonusContainer);
        assertFalse(bonus.claimButton.isEnabled());
        assertEquals("Claimed", bonus.claimButton.getText().toString());
        // performClick calls the listener even on a disabled button, so the refusal path is
        // reached as well.
        bonus.claimButton.performClick();
        Loop.settle();
        assertEquals("Already claimed today", ShadowToast.getTextOfLatestToast());
        assertEquals(40.25 + 0.001, Screens.num(RAVI, "balance"), 1e-9);
    }

    @Test
    public void timeRewardAfterThreeMinutesOnceADay() {
        DailyTimeFragment time = card(open(RAVI, 2), R.id.dailyTimeContainer);
        time.timeButton.performClick();
        Loop.settle();
        assertEquals("Stay three minutes in the app to claim", ShadowToast.getTextOfLatestToast());
        // The refused claim must leave the seeded empty timeSpent untouched.
        assertEquals("", StandIn.user(RAVI).get("timeSpent"));

        TimeManager app = (TimeManager) RuntimeEnvironment.getApplication();
        // Moving the start date back 181 s puts it just over the 180 s that three minutes need.
        app.lastDate = new Date(app.lastDate.getTime() - 181_000); // three minutes pass
        time = card(open(RAVI, 2), R.id.dailyTimeContainer);
        time.timeButton.performClick();
        Loop.settle();
        // The time reward pays the same 0.001 and 1 exp as the bonus.
        assertEquals(40.25 + 0.001, Screens.num(RAVI, "balance"), 1e-9);
        assertEquals(251, Screens.num(RAVI, "exp"), 0);
        assertEquals(today(), StandIn.user(RAVI).get("timeSpent"));

        time = card(open(RAVI, 2), R.id.dailyTimeContainer);
        assertFalse(time.timeButton.isEnabled());
        time.timeButton.performClick();
        Loop.settle();
        assertEquals("Already claimed today", ShadowToast.getTextOfLatestToast());
    }
}
