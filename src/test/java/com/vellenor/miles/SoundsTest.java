/*
 * Signs Ravi in at level 2 before each test, then builds two Quiz screens, answers the first right
 * and the second wrong, and checks through Sounds that the right sound and then the wrong sound
 * were started.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 38: a right answer plays the right sound and a wrong one the wrong sound (coin and level-up: HomeTest). */
@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
        Screens.signIn(HomeTest.RAVI, 2, false);
    }

    private static void answer(boolean right) {
        Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
        Loop.settle();
        // Read after settling, so the question has loaded. The click goes to option1 when its
        // match with correctAnswer equals the wanted outcome, and to option2 otherwise.
        boolean first = quiz.option1View.getText().toString().equals(quiz.correctAnswer);
        (first == right ? quiz.option1View : quiz.option2View).performClick();
    }

    @Test
    public void answersSoundRightOrWrong() {
        Sounds sounds = new Sounds();
        answer(true);
        answer(false);
        assertEquals(Arrays.asList(R.raw.correct_sound, R.raw.wrong_sound), sounds.played());
    }
}
