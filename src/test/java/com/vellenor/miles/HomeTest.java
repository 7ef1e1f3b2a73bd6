package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** the main screen of a logged-in user at a level, its first answers in */
    static MainActivity open(String email, int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("miles", Context.MODE_PRIVATE).edit()
                .putBoolean("email", true).putString("name", email).putInt("LEVEL", level).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loop.settle();
        Loop.settle(); // a level-up's requests start from the records' answer
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T> T page(MainActivity main) {
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.menu_container);
    }

    static double num(String email, String field) {
        return ((Number) StandIn.user(email).get(field)).doubleValue();
    }

    static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void levelZeroUserChecksInAndLevelsUp() {
        Sounds sounds = new Sounds();
        StandIn.user(ASHA).put("exp", 49);
        MainActivity main = open(ASHA, 0);
        HomeFragment2 home = page(main);
        assertTrue(home.binding.greet.getText().toString().startsWith("Good "));
        assertEquals("12.5", home.binding.zorels.getText().toString());
        assertEquals("49 / 50 exp to reach level 1", home.binding.levelText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.bonusButton.getVisibility());
        assertTrue(home.binding.quizButton.isEnabled());

        home.binding.bonusButton.performClick();
        Loop.settle();
        Loop.settle();

        Map<String, Object> asha = StandIn.user(ASHA);
        assertEquals(home.today, asha.get("bonusDate"));
        assertEquals(12.5 + 0.001 + 0.1, num(ASHA, "balance"), 1e-9);
        assertEquals(0, num(ASHA, "exp"), 0);
        assertEquals(1, num(ASHA, "level"), 0);
        assertFalse(home.binding.bonusButton.isClickable());
        assertEquals(1, main.session.getLevel());
        assertEquals(View.VISIBLE, home.binding.levelUpAnimation.getVisibility());
        assertEquals(Arrays.asList(R.raw.coin_sound, R.raw.levelup_sound), sounds.played());

        Loop.idleFor(3000);
        assertEquals(LevelSpecs.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void quizButtonOpensTheQuizUntilPlayedToday() {
        MainActivity main = open(ASHA, 0);
        HomeFragment2 home = page(main);
        home.binding.quizButton.performClick();
        assertEquals(Quiz.class.getName(), next(main));

        StandIn.user(ASHA).put("quizDate", home.today);
        home = page(open(ASHA, 0));
        assertFalse(home.binding.quizButton.isEnabled());
        assertTrue(home.binding.bonusButton.isClickable());
    }

    @Test
    public void levelTwoUserAt1200ExpLevelsUpToThree() {
        StandIn.user(RAVI).put("exp", 1200);
        MainActivity main = open(RAVI, 2);
        HomeFragment home = page(main);
        assertEquals("2", home.binding.levelDisplay.getText().toString());

        assertEquals(40.25 + 1.0, num(RAVI, "balance"), 1e-9);
        assertEquals(0, num(RAVI, "exp"), 0);
        assertEquals(3, num(RAVI, "level"), 0);
        assertEquals(3, main.session.getLevel());
        assertFalse(home.eventDialog.isShowing());

        Loop.idleFor(3000);
        assertEquals(MyInfo.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void levelOneUserAt300ExpLevelsUpToTwo() {
        StandIn.user(RAVI).put("level", 1);
        StandIn.user(RAVI).put("exp", 299);
        MainActivity main = open(RAVI, 1);
        assertEquals(1, main.session.getLevel());
        assertEquals("299 / 300 exp to reach level 2", ((HomeFragment) page(main)).binding.levelText.getText().toString());

        StandIn.user(RAVI).put("exp", 300);
        main = open(RAVI, 1);
        assertEquals(40.25 + 0.4, num(RAVI, "balance"), 1e-9);
        assertEquals(2, num(RAVI, "level"), 0);
        assertEquals(2, main.session.getLevel());
        Loop.idleFor(3000);
        assertEquals(LevelSpecs.class.getName(), next(main));
    }

    @Test
    public void levelTwoHomeShowsTheNoticeAndTheMenu() {
        MainActivity main = open(RAVI, 2);
        HomeFragment home = page(main);
        assertEquals("40.25", home.binding.home2Zrs.getText().toString());
        assertEquals("250 / 1200 exp to reach level 3", home.binding.levelText.getText().toString());
        assertEquals(1200, home.binding.levelProgress.getMax());
        assertTrue(home.eventDialog.isShowing());
        assertTrue("no notice image", Loop.until(() -> home.homeAdImage.getDrawable() != null));
        home.closeIcon.performClick();
        assertFalse(home.eventDialog.isShowing());

        home.binding.missionLayout.performClick();
        assertEquals(Missions.class.getName(), next(main));
        home.binding.eventBtn.performClick();
        assertEquals(QUIZ_ARENA.class.getName(), next(main));
        home.binding.leaderboardBtn.performClick();
        assertEquals(LeaderBoard.class.getName(), next(main));
        home.binding.followerBtn.performClick();
        assertEquals("Require level 3", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
