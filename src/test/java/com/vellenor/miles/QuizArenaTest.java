/*
 * Follows the quiz path from Home's event button through QUIZ_ARENA and QUIZ_LIST to QUIZ_PAGE.
 * Each screen is reached with Screens.next, which checks the started type and builds the screen
 * with its intent. On the quiz page the test answers once right and once wrong, waits on the main
 * looper for the option mark and then for the next question, and checks that Sounds recorded the
 * right sound and then the wrong one.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.ui.HomeFragment;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the quiz arena from Home: categories, a quiz list, image questions whose options are marked. */
@RunWith(RobolectricTestRunner.class)
public class QuizArenaTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Finds the seeded imageQuizzes entry whose option1 equals the text shown now, so two calls
     * return different entries once the question has changed.
     */
    private static Map<String, Object> shown(QUIZ_PAGE page) {
        return MissionsTest.seeded("imageQuizzes", "option1", page.option1View.getText().toString());
    }

    @Test
    public void optionsAreMarkedAndTheNextQuestionComes() {
        // Made before any screen exists, so every MediaPlayer created later is recorded.
        Sounds sounds = new Sounds();
        HomeFragment home = Screens.page(Screens.home(MissionsTest.RAVI, 2));
        home.binding.eventBtn.performClick();
        QUIZ_ARENA arena = Screens.next(QUIZ_ARENA.class);
        assertEquals(2, arena.quizGrid.getChildCount());
        arena.quizGrid.getChildAt(0).performClick();
        QUIZ_LIST list = Screens.next(QUIZ_LIST.class);
        assertEquals("FLAGS", list.getIntent().getStringExtra("category"));
        list.findViewById(R.id.quiz_country_item).performClick();
        QUIZ_PAGE page = Screens.next(QUIZ_PAGE.class);
        // The picture arrives asynchronously; Loop.until waits for a drawable, and the test fails
        // with this message if none comes.
        assertTrue("no picture", Loop.until(() -> page.quizImage.getDrawable() != null));

        Map<String, Object> first = shown(page);
        TextView right = DailyQuizTest.option(true, (String) first.get("answer"), page.option1View, page.option2View);
        right.performClick();
        // 1000 ms lets the mark appear; the further 500 ms lets the next question replace the
        // current one.
        Loop.idleFor(1000);
        assertTrue(DailyQuizTest.marked(right, R.drawable.option_right));
        Loop.idleFor(500);
        assertNotEquals(first, shown(page));

        // The wrong option is picked against page.correctAnswer, the answer the page holds for the
        // question now shown.
        TextView wrong = DailyQuizTest.option(false, page.correctAnswer, page.option1View, page.option2View);
        wrong.performClick();
        Loop.idleFor(1000);
        assertTrue(DailyQuizTest.marked(wrong, R.drawable.option_wrong));
        assertEquals(Arrays.asList(R.raw.correct_sound, R.raw.wrong_sound), sounds.played());
    }
}
