/*
 * Drives the daily unscramble screen through Robolectric against the StandIn server and checks the
 * toasts, the views and the user record the server keeps. Each test starts from reset seed data,
 * where MAYA's unscramble day is SEEDED and her balance is 100. start() opens the screen the way
 * the Missions card does, and answer() types and submits a word. The cases are a solved word,
 * three misses, leaving through the exit dialog, and opening offline.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import app.ui.DailyUnscrambleFragment;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the daily unscramble (level 3): a clue, the word shuffled, three attempts, a hint ad. */
@RunWith(RobolectricTestRunner.class)
public class UnscrambleTest {
    static final String MAYA = MissionsTest.MAYA;
    /**
     * The user's unscramble day as the seed data leaves it. It stays this way until a round ends,
     * so comparing it with MissionsTest.today() shows whether the day was counted.
     */
    static final String SEEDED = "03-Jan-2025";

    /**
     * Start, then reset, so every test sees the same seed data whatever an earlier test wrote.
     */
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /** the screen as Missions started it, its controller kept to let Missions cover it */
    private ActivityController<Unscramble> shown;

    private Unscramble start() {
        Missions missions = MissionsTest.open(MAYA, 3);
        ((DailyUnscrambleFragment) MissionsTest.card(missions, R.id.dailyUnScramble)).unscrambleButton.performClick();
        // The card's click only asks for an activity. Robolectric records the intent instead of
        // launching it, so the test takes it from the shadow application and builds the screen
        // itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Unscramble.class.getName(), intent.getComponent().getClassName());
        // Built from the card's own intent so the screen gets whatever extras the card put in;
        // setup() runs create, start and resume.
        shown = Robolectric.buildActivity(Unscramble.class, intent).setup();
        Loop.settle();
        return shown.get();
    }

    /**
     * Sorted characters, so two strings match exactly when one is a rearrangement of the other:
     * "goat" and "toga" both give "agot".
     */
    private static String letters(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static void answer(Unscramble screen, String word) {
        screen.answerInput.setText(word);
        screen.submitButton.performClick();
        Loop.settle();
    }

    @Test
    public void hintThenRightWordIsRewarded() {
        Unscramble screen = start();
        // The seeded word whose hint is the clue on screen, giving both the expected word and its
        // reward.
        Map<String, Object> w = MissionsTest.seeded("words", "hint", screen.questionView.getText().toString());
        String word = (String) w.get("word");
        // The shuffled word shown must use the same letters as the answer.
        assertEquals(letters(word), letters(screen.hintView.getText().toString()));
        screen.hintAdView.performClick();
        assertEquals(word, screen.hintAdView.getText().toString());

        // The padded, upper-case answer must still be accepted, so the screen is expected to trim
        // it and ignore case.
        answer(screen, " " + word.toUpperCase() + " ");
        assertEquals("Correct answer", ShadowToast.getTextOfLatestToast());
        // Balance starts at 100 in the seed data, as threeWrongWordsEndIt confirms. A reward of 5,
        // say, must leave 105.
        assertEquals(100 + ((Number) w.get("reward")).doubleValue(), Screens.num(MAYA, "balance"), 1e-9);
        assertEquals(905, Screens.num(MAYA, "exp"), 0);
        // Solving counts the day: the user's unscramble field becomes today.
        assertEquals(MissionsTest.today(), StandIn.user(MAYA).get("unscramble"));
        assertEquals(Missions.class.getName(), Screens.nextName());
        // Missions covers the screen, left solved: the screen last started is not a second Missions
        shown.pause().stop();
        Loop.settle();
        assertNotEquals(Missions.class.getName(), Screens.nextName());
    }

    @Test
    public void threeWrongWordsEndIt() {
        Unscramble screen = start();
        // An empty answer only gives a toast and uses no attempt.
        answer(screen, "");
        assertEquals("Enter you answer", ShadowToast.getTextOfLatestToast());
        answer(screen, "wrong");
        answer(screen, "words");
        // The view shows attempts left: two wrong words give 3 - 2 = 1. If the empty answer had
        // counted, this would already be the third miss.
        assertEquals("Attempts : 1/3", screen.attemptsView.getText().toString());
        // Misses before the last do not count the day.
        assertEquals(SEEDED, StandIn.user(MAYA).get("unscramble"));
        answer(screen, "again");
        // The third miss ends the round: submit is disabled, the day is counted and no reward is
        // added.
        assertFalse(screen.submitButton.isEnabled());
        assertEquals(MissionsTest.today(), StandIn.user(MAYA).get("unscramble"));
        assertEquals(100, Screens.num(MAYA, "balance"), 1e-9);
        Missions missions = Screens.next(Missions.class);
        // Missions covers the screen, left solved: the screen last started is not a second Missions
        shown.pause().stop();
        Loop.settle();
        assertNotEquals(Missions.class.getName(), Screens.nextName());
        // Missions, shown again, must have the day's card disabled.
        assertFalse(((DailyUnscrambleFragment) MissionsTest.card(missions, R.id.dailyUnScramble)).unscrambleButton.isEnabled());
    }

    @Test
    public void exitDialogLeavesAndCountsTheDay() {
        Unscramble screen = start();
        screen.onBackPressed();
        // Choosing no must close the dialog and leave the day uncounted.
        screen.noExitBtn.performClick();
        assertFalse(screen.exitDialog.isShowing());
        assertEquals(SEEDED, StandIn.user(MAYA).get("unscramble"));
        screen.onBackPressed();
        // Leaving through the dialog counts the day just as finishing does.
        screen.closeBtn.performClick();
        Loop.settle();
        assertEquals(MissionsTest.today(), StandIn.user(MAYA).get("unscramble"));
        assertEquals(Missions.class.getName(), Screens.nextName());
    }

    @Test
    public void openedOfflineTheDayStaysOpen() {
        Screens.signIn(MAYA, 3, false);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Built without the card's intent, as a screen opened directly.
        shown = Robolectric.buildActivity(Unscramble.class).setup();
        assertEquals(NoInternet.class.getName(), Screens.nextName());
        // NoInternet covers the screen
        shown.pause().stop();
        Loop.settle();
        // Going to NoInternet does not count the day.
        assertEquals(SEEDED, StandIn.user(MAYA).get("unscramble"));
        // Nothing else is started after NoInternet.
        assertNull(Screens.nextName());
    }
}
