/*
 * Runs one daily quiz question that pays a reward. onCreate wires the views, exit dialog, ads and
 * click listeners and records todayDate. onStart queues a ParamsRequest, handled by
 * ResponseDispatcher2 mode 0, every time the screen starts. checkAnswer grades a choice against
 * correctAnswer and credits rewardAmount only when it is right. finishQuiz records in "QuizCheck"
 * that the quiz was answered on todayDate and schedules QuizEndTask one second later.
 */
package com.vellenor.miles;

import update.Initializer;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;
import app.ui.ObjectHolder;
import app.ui.ParamsRequest;
import app.ui.QuizClickListener;
import app.ui.QuizEndTask;
import app.ui.ResponseDispatcher;
import app.ui.ResponseDispatcher2;
import app.ui.UserSession;
import app.ui.ScreenRequestListener;

import app.queue.RequestQueueHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

public class Quiz extends AppCompatActivity {
public TextView questionView,option1View,option2View,hintView;
public Button closeButton,noExitButton;
public Dialog exitDialog;
public String correctAnswer;
public String todayDate;
public SharedPreferences prefs;
public ResponseDispatcher soundPlayer;
public boolean answerSubmitted = false;
public AdManager adLoader;
public UserSession userSession;
public Timer endTimer;
static {
    // Loaded in the first static block so the native methods are bound before the static field
    // initializers below call ar2 through rwd.
    System.loadLibrary("keys");
    new String(Base64.decode(getTk(), Base64.DEFAULT));
    new String(Base64.decode(getZr(), Base64.DEFAULT));
    new String(Base64.decode(getQudt(), Base64.DEFAULT));
    new String(Base64.decode(qd(), Base64.DEFAULT));
    new String(Base64.decode(tq(), Base64.DEFAULT));
}

public static native String getTk();
public static native String getZr();
public  static native String getQudt();
public static native String qd();
public static native String tq();
public static native String ar2();
public static native String qst();
public static native String op1();
public static native String op2();
public static native String ansr();
public static native String rwd();

/**
 * Decoded once at class load. A malformed Base64 value throws, and the class then cannot
 * initialize.
 */
public static final String arenaKey = new String(Base64.decode(ar2(), Base64.DEFAULT));
public static final String questionText = new String(Base64.decode(qst(), Base64.DEFAULT));
public static final String option1Text = new String(Base64.decode(op1(), Base64.DEFAULT));
public static final String option2Text = new String(Base64.decode(op2(), Base64.DEFAULT));
public static final String answerText = new String(Base64.decode(ansr(), Base64.DEFAULT));
public static final String rewardText = new String(Base64.decode(rwd(), Base64.DEFAULT));
public double rewardAmount;
public String option1,option2,currentQuestion;

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quiz);
      questionView = findViewById(R.id.Questch);
      option1View = findViewById(R.id.opt4);
      option2View = findViewById(R.id.Option2);
      hintView = findViewById(R.id.hint);
    userSession = new UserSession(this);
      soundPlayer = new ResponseDispatcher(this.getApplicationContext(),3);
      adLoader = new AdManager(this.getApplicationContext());
      exitDialog = new Dialog(this);
      exitDialog.setContentView(R.layout.exit_pop_up);
      closeButton = exitDialog.findViewById(R.id.closeBtn);
      noExitButton = exitDialog.findViewById(R.id.noExit);
      Initializer.initialize(this, new ObjectHolder(this,1));
      AdView adViewQuiz = findViewById(R.id.adViewQuizBanner);
adLoader.loadAd(adViewQuiz);
// FLAG_SECURE is passed as both the flags and the mask, so the quiz window is excluded from
// screenshots and from non-secure displays.
getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
prefs = this.getSharedPreferences("QuizCheck", Context.MODE_PRIVATE);
userSession.getPref("name");
    // todayDate uses the device's default locale for the month name, so the same day can format
    // differently under another locale. This same string is saved under "qdt" and passed with
    // every mission update.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    Date date = new Date();
    todayDate = dateFormat.format(date);
    userSession.showProgress(this);
    adLoader.fetchAdConfig(hintView);
    option1View.setOnClickListener(new QuizClickListener(this,0));
    option2View.setOnClickListener(new QuizClickListener(this,1));
    hintView.setOnClickListener(new QuizClickListener(this,2));
    closeButton.setOnClickListener(new QuizClickListener(this,3));
    noExitButton.setOnClickListener(new QuizClickListener(this,4));

}

    @Override
    public void onStart() {
        String phpURL= "https://quiz-server.example/quiz.php";
        // Runs on every start, including a return from the background, so the question request is
        // sent again each time. It is queued before super.onStart.
        ParamsRequest request2 = new ParamsRequest(this, phpURL, new ResponseDispatcher2(this,0), new ScreenRequestListener(this, 20), 7);
        RequestQueueHolder.getInstance(this).add(request2);
        super.onStart();
    }
    @Override
    public void onBackPressed() {
       // super is not called, so a back press never finishes the screen here. It only shows the
       // dialog, whose two buttons go to QuizClickListener codes 3 and 4.
       exitDialog.show();
    }

    /**
     * Only a correct answer deposits rewardAmount and calls sendCreditExpense(2). In both cases
     * both option views become unclickable and answerSubmitted is set, so the options cannot be
     * graded twice. The hint view stays clickable.
     */
    public static void checkAnswer(Quiz quiz, TextView view, TextView otherView) {
        String selectedAnswer = view.getText().toString();
        if (selectedAnswer.equals(quiz.correctAnswer)) {
            quiz.soundPlayer.playCorrectSound();
            view.setBackgroundResource(R.drawable.option_right);
            quiz.userSession.depositBalance(quiz.rewardAmount);
            quiz.userSession.sendCreditExpense(2);
            view.setClickable(false);
            quiz.userSession.updateMissions("quizCorrect",quiz.todayDate);
        } else {
            quiz.soundPlayer.playWrongSound();
            view.setBackgroundResource(R.drawable.option_wrong);
            view.setClickable(false);
            quiz.userSession.updateMissions("quizWrong",quiz.todayDate);
        }
        quiz.answerSubmitted = true;
        otherView.setClickable(false);
    }
    public void finishQuiz(){
        answerSubmitted = true;
        // Each apply commits its own edit asynchronously. Setting answerSubmitted also stops
        // onStop from forfeiting the quiz again on a later stop.
        prefs.edit().putBoolean("Qans",answerSubmitted).apply();
        prefs.edit().putString("qdt",todayDate).apply();
        endTimer =new Timer();
        // The Timer runs QuizEndTask on its own thread after 1000 ms. onDestroy cancels it if this
        // screen is destroyed first.
        endTimer.schedule(new QuizEndTask(this,1),1000);
    }
    @Override
    public void onDestroy() {
        // the end screen's timer thread ends with this screen
        if (endTimer != null) endTimer.cancel();
        super.onDestroy();
    }
@Override
    public void onStop() {
       // isInteractive is false while the screen is off, so turning the screen off does not
       // forfeit the question. Leaving the screen unanswered while it is interactive records
       // quizWrong and calls finishQuiz.
       boolean isScreenOn = ((PowerManager) getSystemService(POWER_SERVICE)).isInteractive();
        if(!answerSubmitted&&isScreenOn) {
            userSession.updateMissions("quizWrong",todayDate);
            finishQuiz();

        }
        super.onStop();
    }
}
