/*
 * A static page. onCreate only inflates the layout and hands the continue button's tap to the
 * shared ClickDispatcher, so all navigation away from this screen is handled in that class.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.Button;

import app.ui.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The level specs screen: what each level asks and unlocks. Opened from the profile and after a
 * level-up; continue leads to the main screen through ClickDispatcher(this, 0).
 */
public class LevelSpecs extends AppCompatActivity {
    public static final int MODE = 0;
    public Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_specs);
        continueButton = findViewById(R.id.levelSpecsContinue);
        continueButton.setOnClickListener(new ClickDispatcher(this, 0));
    }
}
