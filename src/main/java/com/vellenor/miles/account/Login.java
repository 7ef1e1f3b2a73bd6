/*
 * onCreate only binds the two inputs and the button, gets the shared AccountService instance and a
 * UserSession, and passes the button tap, together with this screen, to ClickDispatcher. The
 * fields are public and set before any tap can happen, so the handler that receives this screen
 * finds them ready.
 */
package com.vellenor.miles.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.vellenor.miles.R;

import app.ui.ClickDispatcher;
import app.ui.UserSession;

import auth.AccountService;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-up screen: its button (ClickDispatcher's default case) creates the account with the
 * sign-in service, then app.ui.SignUpCompleteListener registers it on the server.
 */
public class Login extends AppCompatActivity {
    public EditText emailInput;
    public EditText passwordInput;
    public Button signUpButton;
    public AccountService auth;
    public UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        emailInput = findViewById(R.id.signup_email);
        passwordInput = findViewById(R.id.signup_password);
        signUpButton = findViewById(R.id.signup_btn);
        auth = AccountService.getInstance();
        session = new UserSession(this);

        signUpButton.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
