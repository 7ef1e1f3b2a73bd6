/*
 * Builds the missions screen. When the device is online, it shows a progress indicator, asks the
 * backend for the user's records by stored email and loads the banner ad. Whether online or not,
 * it then fills the daily containers with fragments, unlocking the image quiz at level 2 and the
 * unscramble puzzle at level 3. The server reply and any error both go to MissionsResponse, which
 * is given this activity. Back navigation returns to MainActivity.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;

import app.connectivity.ConnectivityChecker;
import app.queue.RequestQueueHolder;
import app.ui.AdManager;
import app.ui.DailyBonusFragment;
import app.ui.DailyImageQuizFragment;
import app.ui.DailyQuizFragment;
import app.ui.DailyTimeFragment;
import app.ui.DailyUnscrambleFragment;
import app.ui.MissionsResponse;
import app.ui.UserSession;

public class Missions extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public UserSession userSession;
    public AdManager adLoader;
    public ConnectivityChecker connectivityChecker;
    public AdView adBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missions);
        userSession = new UserSession(Missions.this);
        adLoader = new AdManager(getApplicationContext());
        connectivityChecker = new ConnectivityChecker(getApplicationContext(), 3);
        adBanner = findViewById(R.id.missionsBanner);

        // Offline, neither the records request nor the ad is issued, but the fragments below are
        // still attached.
        if (ConnectivityChecker.isConnected(getApplicationContext())) {
            userSession.showProgress(Missions.this);
            // The email stored under the "name" key is the lookup value. Uri.encode escapes
            // characters such as @ and + so the query string keeps its meaning.
            userSession.userEmail = userSession.getPref("name");
            final String URL = "https://backend.example/records.php?email=" + Uri.encode(userSession.userEmail);
            // MissionsResponse is passed as both the success and the error listener, so that one
            // class implements both Volley listener interfaces and handles either outcome for this
            // activity.
            StringRequest levelRequest = new StringRequest(Request.Method.GET, URL,
                    new MissionsResponse(Missions.this),
                    new MissionsResponse(Missions.this));
            RequestQueueHolder.getInstance(Missions.this).add(levelRequest);
            adLoader.loadAd(adBanner);
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.dailyBonusContainer, new DailyBonusFragment())
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.dailyQuizContainer, new DailyQuizFragment())
                .commit();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.dailyTimeContainer, new DailyTimeFragment())
                .commit();

        // Level gates add up: below level 2 only the first three containers are filled, a level 2
        // user gets four, and a level 3 user gets all five.
        if (userSession.getLevel() >= 2) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.dailyImageQuiz, new DailyImageQuizFragment())
                    .commit();
        }

        if (userSession.getLevel() >= 3) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.dailyUnScramble, new DailyUnscrambleFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first, then MainActivity is started
        // explicitly instead of relying on the back stack.
        super.onBackPressed();
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
    }
}
