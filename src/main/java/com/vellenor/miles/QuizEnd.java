/*
 * Shows the quiz result screen with a banner ad. The back press and returnHome both start
 * MainActivity from the application context.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;

public class QuizEnd extends AppCompatActivity {
   public AdView bannerAd;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }
    /**
     * The single View parameter is the signature that an android:onClick layout handler requires.
     */
    public void returnHome(View view){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_end);
        bannerAd = findViewById(R.id.adViewQuizEnd);
        AdManager adLoader = new AdManager(this.getApplicationContext());
        adLoader.loadAd(bannerAd);
    }
}
