/*
 * Collects an e-mail and password and sends them for checking. A tap on the log-in button runs
 * logIn, which copies the trimmed inputs into the shared UserSession fields and fills timestamp
 * and transactionNo. It then shows a blocking progress dialog and queues a ParamsRequest.
 * LoginHandler receives the reply, the error and the dialog, so it is the only code that can close
 * the dialog. The sign-up link opens account.Login.
 */
package com.vellenor.miles;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vellenor.miles.account.Login;

import java.util.Random;

import app.queue.RequestQueueHolder;
import app.ui.LoginHandler;
import app.ui.ParamsRequest;
import app.ui.UserSession;

import androidx.appcompat.app.AppCompatActivity;

/** The log-in screen: e-mail and password checked by the server; it also leads to sign-up. */
public class LoginActivity extends AppCompatActivity {
    public EditText emailInput;
    public EditText passwordInput;
    public Button loginButton;
    public TextView signUpLink;
    public UserSession session;
    public String timestamp;
    public String transactionNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailInput = findViewById(R.id.login_email);
        passwordInput = findViewById(R.id.login_password);
        loginButton = findViewById(R.id.login_btn);
        signUpLink = findViewById(R.id.go_sign_up);
        session = new UserSession(this);

        loginButton.setOnClickListener(v -> logIn());
        signUpLink.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), Login.class)));
    }

    /** Sends the typed e-mail and password (ParamsRequest case 3); LoginHandler takes the answer. */
    public void logIn() {
        // Trimmed, so stray leading or trailing spaces are not sent; both values are stored before
        // the request is queued.
        session.userEmail = emailInput.getText().toString().trim();
        session.password = passwordInput.getText().toString().trim();
        // nextInt(10) gives 0 to 9, so the code has 5 to 14 characters. For example, a draw of 3
        // gives length 8, and transactionNo becomes "8".
        int length = new Random().nextInt(10) + 5;
        // Alphabet of 62 symbols: 26 lowercase letters, 26 uppercase letters and 10 digits.
        char[] chars = ("abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789").toCharArray();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars[new Random().nextInt(chars.length)]);
        }
        timestamp = code.toString();
        transactionNo = String.valueOf(length);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so back cannot dismiss it while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();
        LoginHandler handler = new LoginHandler(this, progressDialog);
        RequestQueueHolder.getInstance(this).add(new ParamsRequest(this, helper.loginKey, handler, handler, 3));
    }
}
