/*
 * Shows a screen with one save button whose clicks go to ScreenClickListener with code 23; the
 * activity holds no state of its own.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.Button;

import app.ui.ScreenClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class safehouse extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safehouse);

        Button saveBtn=findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new ScreenClickListener(this, 23));
    }
}
