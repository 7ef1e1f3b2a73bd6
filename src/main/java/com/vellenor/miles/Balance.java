/*
 * Shows the user's balance: onCreate creates a session and has it load the profile into the
 * screen's single text view.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.UserSession;
import androidx.appcompat.app.AppCompatActivity;

/** The balance screen, opened from the profile: the user's zrs coins as the server holds them. */
public class Balance extends AppCompatActivity {
    public TextView balanceText;
    public UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        balanceText = findViewById(R.id.balanceCoins);
        session = new UserSession(this);
        // The balance text is filled by the session's load, not by this class.
        session.loadProfile(balanceText);
    }
}
