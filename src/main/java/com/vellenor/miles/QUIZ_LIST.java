/*
 * Shows the quiz list screen. The quiz_country_item card is the only view given behaviour here: a
 * ScreenClickListener with code 19.
 */
package com.vellenor.miles;

import android.os.Bundle;

import app.ui.ScreenClickListener;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

public class QUIZ_LIST extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);
        CardView item = findViewById(R.id.quiz_country_item);
        item.setOnClickListener(new ScreenClickListener(this, 19));

        }
    }
