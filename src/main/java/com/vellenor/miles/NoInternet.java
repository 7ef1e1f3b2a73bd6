/*
 * Blocking screen for lost connectivity. If the device is already online it goes straight to
 * Splash and finishes; otherwise it waits for the retry button, handled by ScreenClickListener
 * with code 16. Back ends the whole app process.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.connectivity.ConnectivityChecker;
import app.ui.ScreenClickListener;

public class NoInternet extends AppCompatActivity {
    public Button retryButton;
    public ConnectivityChecker connectivityChecker;
    @Override
    public void onBackPressed() {
        // Back leaves the app entirely: the task goes to the background and the process is killed
        // instead of returning to an earlier screen.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        retryButton = findViewById(R.id.retry_btn);
        connectivityChecker = new ConnectivityChecker(NoInternet.this, 3);

       // finish after starting Splash keeps this screen off the back stack once connectivity is
       // confirmed.
       if (ConnectivityChecker.isConnected(NoInternet.this)) {
            Intent myIntent = new Intent(NoInternet.this, Splash.class);
            startActivity(myIntent);
            finish();
        }
        retryButton.setOnClickListener(new ScreenClickListener(NoInternet.this, 16));
    }

}
