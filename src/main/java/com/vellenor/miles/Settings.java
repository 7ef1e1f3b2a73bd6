/*
 * Builds the settings screen: it finds five text rows, reads the saved referral code from the
 * "miles" preferences, and gives each row a SettingsClickListener built with this activity and its
 * own index from 0 to 4.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingsClickListener;

public class Settings extends AppCompatActivity {
    public TextView referView, infoView, themeView, updateInfoView, termsView;
    public String refCode;

    @Override
    public final void onBackPressed() {
        // Back starts MainActivity without calling super, so this screen is never finished here
        // and stays on the back stack.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        referView=findViewById(R.id.refer);
        infoView=findViewById(R.id.inf);
        themeView=findViewById(R.id.thm);
        updateInfoView=findViewById(R.id.updateInfo);
        termsView=findViewById(R.id.terms);

        // A missing "refcode" entry gives an empty string, never null.
        SharedPreferences preferences = getSharedPreferences("miles", MODE_PRIVATE);
        refCode = preferences.getString("refcode", "");

        // The second argument is what tells the five rows apart inside the one listener class, so
        // keep each index matched to its row.
        referView.setOnClickListener(new SettingsClickListener(this,0));
        infoView.setOnClickListener(new SettingsClickListener(this,1));
        themeView.setOnClickListener(new SettingsClickListener(this,2));
        updateInfoView.setOnClickListener(new SettingsClickListener(this,3));
        termsView.setOnClickListener(new SettingsClickListener(this,4));
    }
}
