/*
 * Screen for entering and confirming a new password. It loads the stored email and the balance
 * display through UserSession, then hands the change button to ScreenClickListener with code 18,
 * which receives this activity and so can reach both public input fields. Back opens MainActivity.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.connectivity.ConnectivityChecker;
import app.ui.ScreenClickListener;
import app.ui.UserSession;

public class PasswordChange extends AppCompatActivity {
    public EditText newPasswordInput, confirmPasswordInput;
    public ConstraintLayout changeButton;
    public UserSession userSession;
    public TextView balanceText;
    public ConnectivityChecker connectivityChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        newPasswordInput = findViewById(R.id.changePasswordNew);
        confirmPasswordInput = findViewById(R.id.changePasswordConfirm);
        changeButton = findViewById(R.id.changePasswordBtn);
        balanceText = findViewById(R.id.changePasswordBalance);
        connectivityChecker = new ConnectivityChecker(getApplicationContext(), 3);

        userSession = new UserSession(PasswordChange.this);
        userSession.userEmail = userSession.getPref("name");
        // loadProfile receives the balance view to fill for this screen.
        userSession.loadProfile(balanceText);

        changeButton.setOnClickListener(new ScreenClickListener(PasswordChange.this, 18));

    }

    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
        super.onBackPressed();
    }
}
