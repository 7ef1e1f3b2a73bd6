/*
 * Runs a two-option image quiz. onCreate binds the views, creates the session and sound player,
 * loads the banner ad, and then calls fetchQuizImage to queue a ParamsRequest whose response
 * handler is given a download URL prefix. A click on either option goes to a
 * QuizOptionClickListener carrying the option index 0 or 1. markAnswer compares the chosen text
 * with correctAnswer, marks the option right or wrong, and 400 ms later runs DelayedViewStep step
 * 17 on that view.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.Dispatcher;

import app.ui.AdManager;
import app.ui.DelayedViewStep;
import app.ui.ParamsRequest;
import app.ui.QuizOptionClickListener;
import app.ui.ResponseDispatcher;
import app.ui.UserSession;

import app.queue.RequestQueueHolder;

public class QUIZ_PAGE extends AppCompatActivity {
    public ImageView quizImage;
    public TextView option1View;
    public TextView option2View;
    public String correctAnswer;
    public static final int initialScore = 0;
    public UserSession userSession;
    public ResponseDispatcher soundPlayer;
    public AdView bannerAd;
    public final String taskType = "task";
    public androidx.core.widget.ContentLoadingProgressBar loader;

    public static void markAnswer(QUIZ_PAGE activity, TextView optionView) {
        String selectedAnswer = optionView.getText().toString();
        // correctAnswer is never assigned in this class. While it is null, equals returns false,
        // so any choice plays the wrong sound and gets option_wrong.
        if (selectedAnswer.equals(activity.correctAnswer)) {
            activity.soundPlayer.playCorrectSound();
            optionView.setBackgroundResource(R.drawable.option_right);
        } else {
            activity.soundPlayer.playWrongSound();
            optionView.setBackgroundResource(R.drawable.option_wrong);
        }
        // new Handler() binds to the calling thread's Looper, so markAnswer must run on a thread
        // that has one, such as the main thread. The right or wrong background stays visible for
        // the 400 ms delay.
        new Handler().postDelayed(new DelayedViewStep(17, activity, optionView), 400L);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_page);
        quizImage = findViewById(R.id.QUIZ_IMAGE);
        option1View = findViewById(R.id.OPTION_1);
        option2View = findViewById(R.id.OPTION_2);
        loader = findViewById(R.id.quizPageLoader);
        userSession = new UserSession(this.getApplicationContext());
        soundPlayer = new ResponseDispatcher(this.getApplicationContext(),3);
        bannerAd = findViewById(R.id.quizPageBanner);
        AdManager adLoader = new AdManager(this.getApplicationContext());
        adLoader.loadAd(bannerAd);
        fetchQuizImage();
        option1View.setOnClickListener(new QuizOptionClickListener(this,0));
        option2View.setOnClickListener(new QuizOptionClickListener(this,1));
    }

    public void fetchQuizImage() {
        String url = "https://quiz-server.example/imageQuiz.php";
        // ResponseDispatcher mode 2 receives this page and the URL prefix, Dispatcher code 28 is
        // the second listener, and the trailing 6 is passed through to ParamsRequest. The request
        // is added to the shared RequestQueueHolder queue.
        ParamsRequest request = new ParamsRequest(this, url,
                new ResponseDispatcher(2, this, "https://drive.google.com/uc?export=download&id="),
                new Dispatcher(this, 28), 6);
        RequestQueueHolder.getInstance(this).add(request);
    }
}
