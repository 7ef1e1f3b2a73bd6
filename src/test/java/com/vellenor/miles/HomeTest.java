/*
 * Checks MainActivity's Home page at level 0 (HomeFragment2) and at higher levels (HomeFragment).
 * It covers the greeting, the balance, exp toward the next level, and the daily bonus and quiz
 * buttons. It also covers the level-up, which pays coins, resets exp, and three seconds later
 * opens the next screen and finishes the main one. Screens.home signs in and opens Home; StandIn's
 * user record is set before and read after, and Sounds records which raw sounds played.
 */
package com.vellenor.miles;

import static com.vellenor.miles.Screens.nextName;
import static com.vellenor.miles.Screens.num;
import static com.vellenor.miles.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: the home page of the main screen at level 0 and at levels 1 to 3. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String ASHA = "asha@example.com";
    static final String RAVI = "ravi@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void levelZeroUserChecksInAndLevelsUp() {
        Sounds sounds = new Sounds();
        // 49 of the 50 exp level 1 needs, so the bonus's exp is enough to level up.
        StandIn.user(ASHA).put("exp", 49);
        MainActivity main = Screens.home(ASHA, 0);
        HomeFragment2 home = page(main);
        assertTrue(home.binding.greet.getText().toString().startsWith("Good "));
        assertEquals("12.5", home.binding.zorels.getText().toString());
        assertEquals("49 / 50 exp to reach level 1", home.binding.levelText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.bonusButton.getVisibility());
        assertTrue(home.binding.quizButton.isEnabled());

        home.binding.bonusButton.performClick();
        Loop.settle();
        // Two settles let the check-in and the level-up it sets off both finish.
        Loop.settle();

        Map<String, Object> asha = StandIn.user(ASHA);
        assertEquals(home.today, asha.get("bonusDate"));
        // The balance rises by 0.001 and 0.1 across the check-in and the level-up, and exp starts
        // again at 0.
        assertEquals(12.5 + 0.001 + 0.1, num(ASHA, "balance"), 1e-9);
        assertEquals(0, num(ASHA, "exp"), 0);
        assertEquals(1, num(ASHA, "level"), 0);
        assertFalse(home.binding.bonusButton.isClickable());
        // The session's level follows the server before any screen change.
        assertEquals(1, main.session.getLevel());
        assertEquals(View.VISIBLE, home.binding.levelUpAnimation.getVisibility());
        assertEquals(Arrays.asList(R.raw.coin_sound, R.raw.levelup_sound), sounds.played());

        // Three seconds after the level-up, LevelSpecs opens and MainActivity finishes.
        Loop.idleFor(3000);
        assertEquals(LevelSpecs.class.getName(), nextName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void quizButtonOpensTheQuizUntilPlayedToday() {
        MainActivity main = Screens.home(ASHA, 0);
        HomeFragment2 home = page(main);
        home.binding.quizButton.performClick();
        assertEquals(Quiz.class.getName(), nextName());

        // Setting quizDate to the date Home computes disables the quiz on the next opening but
        // leaves the bonus clickable.
        StandIn.user(ASHA).put("quizDate", home.today);
        home = page(Screens.home(ASHA, 0));
        assertFalse(home.binding.quizButton.isEnabled());
        assertTrue(home.binding.bonusButton.isClickable());
    }

    @Test
    public void levelTwoUserAt1200ExpLevelsUpToThree() {
        StandIn.user(RAVI).put("exp", 1200);
        MainActivity main = Screens.home(RAVI, 2);
        HomeFragment home = page(main);
        // The page still shows level 2 while the level-up to 3 runs on opening, with no tap
        // needed.
        assertEquals("2", home.binding.levelDisplay.getText().toString());

        // 1200 exp at level 2 pays 1.0 on reaching 3, and the event notice stays closed during the
        // level-up.
        assertEquals(40.25 + 1.0, num(RAVI, "balance"), 1e-9);
        assertEquals(0, num(RAVI, "exp"), 0);
        assertEquals(3, num(RAVI, "level"), 0);
        assertEquals(3, main.session.getLevel());
        assertFalse(home.eventDialog.isShowing());

        Loop.idleFor(3000);
        // Reaching level 3 opens MyInfo, not LevelSpecs.
        assertEquals(MyInfo.class.getName(), nextName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void levelOneUserAt300ExpLevelsUpToTwo() {
        StandIn.user(RAVI).put("level", 1);
        // 299 is one short of the 300 level 2 needs, so nothing happens; exactly 300 is enough and
        // pays 0.4.
        StandIn.user(RAVI).put("exp", 299);
        MainActivity main = Screens.home(RAVI, 1);
        assertEquals(1, main.session.getLevel());
        assertEquals("299 / 300 exp to reach level 2", ((HomeFragment) page(main)).binding.levelText.getText().toString());

        StandIn.user(RAVI).put("exp", 300);
        main = Screens.home(RAVI, 1);
        assertEquals(40.25 + 0.4, num(RAVI, "balance"), 1e-9);
        assertEquals(2, num(RAVI, "level"), 0);
        assertEquals(2, main.session.getLevel());
        Loop.idleFor(3000);
        assertEquals(LevelSpecs.class.getName(), nextName());
    }

    @Test
    public void levelTwoHomeShowsTheNoticeAndTheMenu() {
        MainActivity main = Screens.home(RAVI, 2);
        HomeFragment home = page(main);
        assertEquals("40.25", home.binding.home2Zrs.getText().toString());
        assertEquals("250 / 1200 exp to reach level 3", home.binding.levelText.getText().toString());
        // The bar's maximum is the 1200 exp level 3 needs.
        assertEquals(1200, home.binding.levelProgress.getMax());
        assertTrue(home.eventDialog.isShowing());
        // The notice image loads later, so this waits for a drawable before closing the dialog.
        assertTrue("no notice image", Loop.until(() -> home.homeAdImage.getDrawable() != null));
        home.closeIcon.performClick();
        assertFalse(home.eventDialog.isShowing());

        // Each menu button starts its screen; only the friends button stays locked below level 3.
        home.binding.missionLayout.performClick();
        assertEquals(Missions.class.getName(), nextName());
        home.binding.eventBtn.performClick();
        assertEquals(QUIZ_ARENA.class.getName(), nextName());
        home.binding.leaderboardBtn.performClick();
        assertEquals(LeaderBoard.class.getName(), nextName());
        home.binding.followerBtn.performClick();
        assertEquals("Require level 3", ShadowToast.getTextOfLatestToast());
        assertNull(nextName());
    }
}
