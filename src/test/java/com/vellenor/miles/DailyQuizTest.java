/*
 * Opens the daily quiz and the daily image quiz from their cards on the Missions screen and
 * answers right or wrong. It then checks the balance, exp and play date on StandIn, the option's
 * background, the sounds played and the end screen. start and startImageQuiz return a loaded quiz.
 * option, marked and ends are shared helpers left visible to the package. Seeded rows are looked
 * up by the text the screen shows, so the checks hold whichever question was served.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import app.ui.DailyImageQuizFragment;
import app.ui.DailyQuizFragment;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 12 and 14: the daily quiz and the daily image quiz (level 2) from their Missions cards: the
 * server's question or picture, two options, a reward on the right one, a hint ad, the end screen. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {
    static final String RAVI = MissionsTest.RAVI;

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Builds Quiz from the intent Missions started instead of going through Screens.next, so the
     * controller is kept and a test can pause and stop the activity.
     */
    private static ActivityController<Quiz> start() {
        Missions missions = MissionsTest.open(RAVI, 2);
        ((DailyQuizFragment) MissionsTest.card(missions, R.id.dailyQuizContainer)).quizButton.performClick();
        ActivityController<Quiz> quiz = Robolectric.buildActivity(Quiz.class, shadowOf(missions).getNextStartedActivity()).setup();
        Loop.settle();
        return quiz;
    }

    /**
     * Waits until the question image has a drawable, so the picture has loaded before the options
     * are read.
     */
    private static ImageQuiz startImageQuiz() {
        Missions missions = MissionsTest.open(RAVI, 2);
        ((DailyImageQuizFragment) MissionsTest.card(missions, R.id.dailyImageQuiz)).quizButton.performClick();
        ImageQuiz quiz = Screens.next(ImageQuiz.class);
        assertTrue("no picture", Loop.until(() -> quiz.questionImage.getDrawable() != null));
        return quiz;
    }

    /** the right option or the other */
    static TextView option(boolean right, String answer, TextView first, TextView second) {
        // Example: with right false and the answer in the first box, true == false is false, so
        // the second box is returned.
        return answer.equals(first.getText().toString()) == right ? first : second;
    }

    /** the end screen opens a second after the quiz is over */
    static void ends(Activity quiz) {
        // Fails if no activity starts within Loop.until's wait; peek leaves the intent in place
        // for nextName to read.
        assertTrue("no end screen", Loop.until(() -> shadowOf(quiz).peekNextStartedActivity() != null));
        assertEquals(QuizEnd.class.getName(), Screens.nextName());
    }

    static boolean marked(TextView option, int drawable) {
        // Compares the pixels of the option's background with the given drawable's bitmap; if
        // either is not a BitmapDrawable the cast throws.
        return ((BitmapDrawable) option.getBackground()).getBitmap()
                .sameAs(((BitmapDrawable) option.getContext().getDrawable(drawable)).getBitmap());
    }

    @Test
    public void hintThenRightAnswerIsRewarded() {
        Sounds sounds = new Sounds();
        Quiz quiz = start().get();
        // Finds the seeded quiz row whose question matches the one shown, for its answer and
        // reward.
        Map<String, Object> q = MissionsTest.seeded("quizzes", "question", quiz.questionView.getText().toString());
        quiz.hintView.performClick();
        assertEquals(q.get("answer"), quiz.hintView.getText().toString());

        TextView right = option(true, (String) q.get("answer"), quiz.option1View, quiz.option2View);
        right.performClick();
        Loop.settle();
        // The ravi account starts at 40.25 coins and 250 exp; a right answer adds the row's reward
        // and 2 exp.
        assertEquals(40.25 + ((Number) q.get("reward")).doubleValue(), Screens.num(RAVI, "balance"), 1e-9);
        assertEquals(252, Screens.num(RAVI, "exp"), 0);
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("quizDate"));
        assertTrue(marked(right, R.drawable.option_right));
        assertEquals(Arrays.asList(R.raw.correct_sound), sounds.played());
        ends(quiz);
    }

    @Test
    public void wrongAnswerPaysNothingAndTheCardClosesForTheDay() {
        Sounds sounds = new Sounds();
        Quiz quiz = start().get();
        // correctAnswer is read off the screen, so no seeded row is needed to pick the wrong
        // option.
        TextView wrong = option(false, quiz.correctAnswer, quiz.option1View, quiz.option2View);
        wrong.performClick();
        Loop.settle();
        assertEquals(40.25, Screens.num(RAVI, "balance"), 1e-9);
        assertEquals(250, Screens.num(RAVI, "exp"), 0);
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("quizDate"));
        assertTrue(marked(wrong, R.drawable.option_wrong));
        assertEquals(Arrays.asList(R.raw.wrong_sound), sounds.played());
        ends(quiz);

        // Reopening Missions after the day is marked shows the quiz card disabled.
        DailyQuizFragment card = MissionsTest.card(MissionsTest.open(RAVI, 2), R.id.dailyQuizContainer);
        assertFalse(card.quizButton.isEnabled());
    }

    @Test
    public void leavingUnansweredCountsAsWrong() {
        ActivityController<Quiz> screen = start();
        // Stopping mid-question marks the day and ends the quiz, just as a wrong answer does.
        screen.pause().stop(); // the user leaves the app
        Loop.settle();
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("quizDate"));
        ends(screen.get());

        StandIn.user(RAVI).put("quizDate", "");
        Quiz quiz = start().get();
        // The first back press opens the exit dialog and "no" keeps playing; the second leaves
        // through closeButton, which marks the day and pays nothing.
        quiz.onBackPressed();
        quiz.noExitButton.performClick();
        assertFalse(quiz.exitDialog.isShowing());
        quiz.onBackPressed();
        quiz.closeButton.performClick();
        Loop.settle();
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("quizDate"));
        assertEquals(40.25, Screens.num(RAVI, "balance"), 1e-9);
        ends(quiz);
    }

    @Test
    public void noQuestionLeavesNoLoadingDialog() {
        ((List<?>) StandIn.data("quizzes")).clear();
        Quiz quiz = start().get();
        assertFalse(quiz.userSession.progressDialog.isShowing());
    }

    @Test
    public void imageQuizRightAnswerIsRewarded() {
        ImageQuiz quiz = startImageQuiz();
        // The image quiz row is found by its first option, since its question is a picture; its
        // second option must match as well.
        Map<String, Object> q = MissionsTest.seeded("imageQuizzes", "option1", quiz.option1View.getText().toString());
        assertEquals(q.get("option2"), quiz.option2View.getText().toString());
        TextView right = option(true, (String) q.get("answer"), quiz.option1View, quiz.option2View);
        right.performClick();
        Loop.settle();
        assertEquals(40.25 + ((Number) q.get("reward")).doubleValue(), Screens.num(RAVI, "balance"), 1e-9);
        assertEquals(252, Screens.num(RAVI, "exp"), 0);
        // The image quiz records its day under imageQuiz, not quizDate.
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("imageQuiz"));
        assertTrue(marked(right, R.drawable.option_right));
        ends(quiz);
    }

    @Test
    public void imageQuizWrongAnswerPaysNothingAndTheCardClosesForTheDay() {
        ImageQuiz quiz = startImageQuiz();
        // The hint shows the answer here too, before the wrong option is picked.
        quiz.hintView.performClick();
        assertEquals(quiz.answer, quiz.hintView.getText().toString());
        TextView wrong = option(false, quiz.answer, quiz.option1View, quiz.option2View);
        wrong.performClick();
        Loop.settle();
        assertEquals(40.25, Screens.num(RAVI, "balance"), 1e-9);
        assertEquals(MissionsTest.today(), StandIn.user(RAVI).get("imageQuiz"));
        assertTrue(marked(wrong, R.drawable.option_wrong));
        ends(quiz);

        DailyImageQuizFragment card = MissionsTest.card(MissionsTest.open(RAVI, 2), R.id.dailyImageQuiz);
        assertFalse(card.quizButton.isEnabled());
    }
}
