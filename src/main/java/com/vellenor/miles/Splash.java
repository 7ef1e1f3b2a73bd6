/*
 * Shows the splash screen and uses two handlers on the main thread to schedule a HandlerRunner
 * after 300 ms and a DelayedTask after 4 seconds, each posted on its own.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import app.runners.HandlerRunner;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.UserSession;

import app.tasks.DelayedTask;

public class Splash extends AppCompatActivity {

    public UserSession session;
    public int tick = 0;
    public final String appName = "MILES";
    public TextView appNameView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session= new UserSession(this);

        appNameView=findViewById(R.id.app_name);

        final Handler handler = new Handler();
        // The handler is passed to the runner along with the activity and the code 18.
        handler.postDelayed(new HandlerRunner(18,this,handler),300); // first run after 300 ms

        new Handler().postDelayed(new DelayedTask(this,2),4000);  // run after 4 seconds
    }
}
