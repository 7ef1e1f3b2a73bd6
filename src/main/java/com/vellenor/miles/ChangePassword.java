/*
 * Sets up the first password-change screen: binds the views, creates a connectivity checker and a
 * session, and loads the profile into the coins text. Both clickable views go to
 * ChangePasswordClickListener, kinds 0 and 1, which get this activity and so can reach its public
 * fields.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.connectivity.ConnectivityChecker;
import app.ui.ChangePasswordClickListener;
import app.ui.UserSession;
import androidx.appcompat.app.AppCompatActivity;

/**
 * First step of a password change, opened from the profile: the current password is checked on the
 * server (ChangePasswordClickListener 0), or, when it is forgotten, a one-time code is mailed
 * (ChangePasswordClickListener 1, needs a balance of at least 1). Both lead to PasswordChange.
 */
public class ChangePassword extends AppCompatActivity {
    public ConnectivityChecker connectivityChecker;
    public EditText passwordField;
    public TextView coinsText;
    public Button submitButton;
    public TextView forgotText;
    public UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        passwordField = findViewById(R.id.changePasswordCurrent);
        coinsText = findViewById(R.id.changePasswordCoins);
        submitButton = findViewById(R.id.changePasswordSubmit);
        forgotText = findViewById(R.id.changePasswordForgot);
        connectivityChecker = new ConnectivityChecker(getApplicationContext(), 3);

        session = new UserSession(this);
        // userEmail is set from the stored name before the profile load or any click can use the
        // session.
        session.userEmail = session.getPref("name");
        session.loadProfile(coinsText);

        // Both listeners receive this activity, so they can read passwordField, session and
        // connectivityChecker from it.
        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 0));
        forgotText.setOnClickListener(new ChangePasswordClickListener(this, 1));
    }
}
