/*
 * Runs the unscramble puzzle screen: when online it requests the puzzle from the server and loads
 * a banner and a hint ad, otherwise it opens NoInternet. UnscrambleClickListener, told apart by
 * index 0 to 3, handles the submit button, the exit dialog's two buttons and the hint-ad view.
 * Back shows that dialog instead of leaving, and onStop decides whether leaving counts against
 * today.
 */
package com.vellenor.miles;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.UnscrambleClickListener;
import app.ui.ResponseDispatcher;
import app.ui.AdManager;
import app.ui.UserSession;
import app.ui.ParamsRequest;
import app.ui.UnscrambleErrorListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.net.DispatchTask;

import app.queue.RequestQueueHolder;

import app.connectivity.ConnectivityChecker;

public class Unscramble extends AppCompatActivity {
    public TextView questionView, hintView, hintAdView, attemptsView;
    public ConnectivityChecker networkUtil;
    public String scrambledWord, lastAnswer, todayDate;
    public EditText answerInput;
    public int attemptsLeft = 3;
    /**
     * Checked in onStop; while it is false, leaving with the screen on marks the day as used.
     */
    public boolean solved = false;
    /** Set when this screen itself opens one over it (NoInternet, the hint ad); that stop keeps the day open. */
    public boolean openedOwnScreen = false;
    public Button submitButton, closeBtn, noExitBtn;
    public AdManager adLoader;
    public UserSession userSession;
    public AdView bannerAd;
    public double reward;
    public Dialog exitDialog;
    public ResponseDispatcher soundPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unscramble);
        submitButton = findViewById(R.id.unscrambleBtn);
        questionView = findViewById(R.id.unscrambleQuestion);
        hintView = findViewById(R.id.unscrambleHint);
        answerInput = findViewById(R.id.unscrambleInput);
        bannerAd = findViewById(R.id.unscrambleBanner);
        hintAdView = findViewById(R.id.unscrambleHintAd);
        attemptsView = findViewById(R.id.unScrambleAttempts);

        // Day, short month name and four-digit year in the device locale, so the month text
        // depends on the language; this is the string onStop stores.
        todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());

        userSession = new UserSession(this);
        exitDialog = new Dialog(this);
        soundPlayer = new ResponseDispatcher(getApplicationContext(), 3);


        adLoader = new AdManager(getApplicationContext());

        networkUtil = new ConnectivityChecker(getApplicationContext(), 3);

        exitDialog.setContentView(R.layout.exit_pop_up);
        closeBtn = exitDialog.findViewById(R.id.closeBtn);
        noExitBtn = exitDialog.findViewById(R.id.noExit);
        // A static check on the application context; the networkUtil instance built above is not
        // used for it.
        if (ConnectivityChecker.isConnected(getApplicationContext())) {
            // A success goes to a DispatchTask with code 26 and an error goes to
            // UnscrambleErrorListener with code 0, and both are built with this activity.
            ParamsRequest unscrambleRequest = new ParamsRequest(this, "https://app-server.example/unscramble.php",
                    new DispatchTask(this,26), new UnscrambleErrorListener(this, 0), 8);
            RequestQueueHolder.getInstance(this).add(unscrambleRequest);

            adLoader.loadAd(bannerAd);

            adLoader.fetchAdConfig(hintAdView);

        } else {
            // Set before startActivity so that the onStop this launch causes does not mark the
            // day.
            openedOwnScreen = true;
            startActivity(new Intent(getApplicationContext(),NoInternet.class));
        }

        submitButton.setOnClickListener(new UnscrambleClickListener(this,0));
        closeBtn.setOnClickListener(new UnscrambleClickListener(this,1));
        noExitBtn.setOnClickListener(new UnscrambleClickListener(this,2));
        hintAdView.setOnClickListener(new UnscrambleClickListener(this,3));
    }

    @Override
    public final void onBackPressed() {
        // Super is not called, so back alone never finishes the activity; it only shows the exit
        // dialog.
        exitDialog.show();
    }

    @Override
    public final void onStop() {

        // isInteractive is false once the screen is off, so locking the phone in the middle of a
        // puzzle does not count as leaving.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isInteractive();
        // Leaving unsolved with the screen on records today's date under "scrambled" and opens
        // Missions; a screen this one opened itself (NoInternet, the hint ad) leaves the day open.
        if (!solved && !openedOwnScreen && isScreenOn) {
            userSession.updateMissions("scrambled", todayDate);
            startActivity(new Intent(getApplicationContext(), Missions.class));
        }
        // Reset on every stop so the flag covers only the one launch it was set for, and the next
        // stop is judged fresh.
        openedOwnScreen = false;
        super.onStop();
    }
}
