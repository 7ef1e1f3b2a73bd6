/*
 * Runs one round of the image quiz. onCreate wires the views, the exit dialog, the banner and the
 * hint ad, then queues a request whose reply goes to a ResponseDispatcher holding this screen.
 * Taps on both options, both dialog buttons and the hint all go to ImageQuizClickListener.
 * answerSubmitted is the shared flag: checkAnswer and finishQuiz set it, and onStop reads it so
 * that only an unanswered round is counted as wrong.
 */
package com.vellenor.miles;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import app.queue.RequestQueueHolder;
import app.ui.AdManager;
import app.ui.ImageQuizClickListener;
import app.ui.ParamsRequest;
import app.ui.QuizEndTask;
import app.ui.ResponseDispatcher;
import app.ui.UserSession;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The daily image quiz (level 2 and up): a picture from the quiz image address, two options, a
 * reward on the right one, a hint through a rewarded ad; leaving unanswered counts as wrong.
 */
public class ImageQuiz extends AppCompatActivity {
    public final String quizKey = "task";
    public ImageView questionImage;
    public Button option1View, option2View;
    public TextView hintView;
    public ContentLoadingProgressBar loadingView;
    public Button closeButton, noExitButton;
    public Dialog exitDialog;
    public String question, option1, option2, answer;
    /**
     * The amount deposited by checkAnswer on a right answer; no code in this class assigns it.
     */
    public double reward;
    public String todayDate;
    public boolean answerSubmitted = false;
    public UserSession userSession;
    public ResponseDispatcher soundPlayer;
    public AdManager adLoader;
    public Timer endTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_quiz);
        questionImage = findViewById(R.id.imageQuizImage);
        option1View = findViewById(R.id.imageQuizOption1);
        option2View = findViewById(R.id.imageQuizOption2);
        hintView = findViewById(R.id.imageQuizHint);
        loadingView = findViewById(R.id.imageQuizLoader);
        userSession = new UserSession(this);
        soundPlayer = new ResponseDispatcher(getApplicationContext(), 3);
        adLoader = new AdManager(getApplicationContext());
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_pop_up);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton = exitDialog.findViewById(R.id.closeBtn);
        noExitButton = exitDialog.findViewById(R.id.noExit);
        // Taken once when the screen is created, as day, abbreviated month name and four-digit
        // year in the device locale, so every mission update from this round uses the day the
        // round started.
        todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        adLoader.loadAd((AdView) findViewById(R.id.imageQuizBanner));
        adLoader.fetchAdConfig(hintView);

        ParamsRequest request = new ParamsRequest(this, "https://quiz-server.example/imageQuiz.php",
                new ResponseDispatcher(1, this, "https://drive.google.com/uc?export=download&id="),
                error -> loadingView.hide(), 2);
        RequestQueueHolder.getInstance(this).add(request);

        // The integer tells the shared listener which control was tapped: 0 and 1 the options, 2
        // the dialog's stay button, 3 its close button, 4 the hint.
        option1View.setOnClickListener(new ImageQuizClickListener(this, 0));
        option2View.setOnClickListener(new ImageQuizClickListener(this, 1));
        noExitButton.setOnClickListener(new ImageQuizClickListener(this, 2));
        closeButton.setOnClickListener(new ImageQuizClickListener(this, 3));
        hintView.setOnClickListener(new ImageQuizClickListener(this, 4));
    }

    /** Marks the tapped option right or wrong, records it, and locks both options. */
    public static void checkAnswer(ImageQuiz quiz, TextView view, TextView otherView) {
        // Exact String.equals on the visible text, so any difference in case or spacing counts as
        // wrong; if answer is still null the tap also counts as wrong.
        if (view.getText().toString().equals(quiz.answer)) {
            quiz.soundPlayer.playCorrectSound();
            view.setBackgroundResource(R.drawable.option_right);
            quiz.userSession.depositBalance(quiz.reward);
            quiz.userSession.sendCreditExpense(2);
            quiz.userSession.updateMissions("imgQuizCorrect", quiz.todayDate);
        } else {
            quiz.soundPlayer.playWrongSound();
            view.setBackgroundResource(R.drawable.option_wrong);
            quiz.userSession.updateMissions("imgQuizWrong", quiz.todayDate);
        }
        // Set for both outcomes, so a later onStop records no extra wrong answer; locking both
        // options stops a second tap from depositing the reward again.
        quiz.answerSubmitted = true;
        view.setClickable(false);
        otherView.setClickable(false);
    }

    /** Opens the end screen a second later. */
    public void finishQuiz(ImageQuiz quiz) {
        // The flag is set before scheduling so that the onStop that follows when the end screen
        // covers this one does not count the round again.
        quiz.answerSubmitted = true;
        quiz.endTimer = new Timer();
        // Timer runs QuizEndTask on its own background thread after 1000 ms. Each call replaces
        // endTimer, so onDestroy cancels only the latest timer.
        quiz.endTimer.schedule(new QuizEndTask(quiz, 0), 1000);
    }

    @Override
    public void onDestroy() {
        // the end screen's timer thread ends with this screen
        if (endTimer != null) endTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; the dialog's buttons, codes 2 and 3, decide.
        exitDialog.show();
    }

    @Override
    public void onStop() {
        // isInteractive is false once the display is off, so locking the phone mid-question is not
        // scored, while switching to another app with the screen on is.
        boolean isScreenOn = ((PowerManager) getSystemService(POWER_SERVICE)).isInteractive();
        // Leaving unanswered records imgQuizWrong and then schedules the end screen; finishQuiz
        // sets the flag, so any further onStop does nothing.
        if (!answerSubmitted && isScreenOn) {
            userSession.updateMissions("imgQuizWrong", todayDate);
            finishQuiz(this);
        }
        super.onStop();
    }
}
