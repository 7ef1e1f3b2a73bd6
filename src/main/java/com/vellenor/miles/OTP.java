/*
 * Verifies the user's email or authorises a password change with a four-digit code. onCreate
 * generates a code and has it mailed via a ParamsRequest, and focus watchers move the cursor
 * across the digit fields. checkCode, wired from the layout, compares the typed digits with the
 * stored code. On a match, the "type" extra of the launching intent picks the follow-up; on a
 * mismatch, the fields are cleared. Taps on the timer text are handled by ScreenClickListener with
 * code 17.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.RequestResultListener;
import app.net.DispatchTask;
import app.queue.RequestQueueHolder;
import app.ui.ErrorToastListener;
import app.ui.OtpFocusWatcher;
import app.ui.ParamsRequest;
import app.ui.ProfileUpdateRequest2;
import app.ui.ScreenClickListener;
import app.ui.ToastErrorListener;
import app.ui.UserSession;

import java.security.SecureRandom;
import java.util.Random;

public class OTP extends AppCompatActivity {
    /*Constants*/
    public static final int DEFAULT_INT = 0;
    public final String mailerUrl = "https://backend.example/mailer.php";
    public final long timeoutMillis = 60000;
    public TextView timerText;
    public EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4;
    /**
     * Last code generated; each sendOtp call replaces it, so only the newest code is accepted.
     */
    public int otpCode;
    public UserSession userSession;
    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        timerText = findViewById(R.id.otp_timer);
        otpDigit1 = findViewById(R.id.otp_txt_1);
        otpDigit2 = findViewById(R.id.otp_txt_2);
        otpDigit3 = findViewById(R.id.otp_txt_3);
        otpDigit4 = findViewById(R.id.otp_txt_4);
        userSession = new UserSession(OTP.this);
        userSession.userEmail = userSession.getPref("name");
        sendOtp();
        launchIntent = getIntent();

        // Only the first three fields get watchers, with indexes 0 to 2; the fourth field has
        // none.
        otpDigit1.addTextChangedListener(new OtpFocusWatcher(OTP.this, 0));
        otpDigit2.addTextChangedListener(new OtpFocusWatcher(OTP.this, 1));
        otpDigit3.addTextChangedListener(new OtpFocusWatcher(OTP.this, 2));

        timerText.setOnClickListener(new ScreenClickListener(OTP.this, 17));
    }

    /*Creates a new 4-digit code and asks the mailer to send it*/
    public void sendOtp() {
        Random random = new SecureRandom();
        // nextInt(8999) yields 0 to 8998, so the code runs from 1000 to 9998 and always has four
        // digits, matching the four input fields.
        otpCode = random.nextInt(8999) + 1000;
        RequestQueueHolder queue = RequestQueueHolder.getInstance(getApplicationContext());
        // The request receives this activity and the index 4. Replies go to RequestResultListener
        // code 21 and errors go to DispatchTask code 23.
        ParamsRequest emailRequest = new ParamsRequest(OTP.this, mailerUrl, new RequestResultListener(OTP.this, 21),  new DispatchTask(OTP.this, 23), 4);
        queue.add(emailRequest);
    }

    public void checkCode(View v) {
        // The fields are joined in order, so digits 4, 2, 7, 1 give "4271", which is compared as
        // text with String.valueOf(otpCode).
        String typedOtp = otpDigit1.getText().toString() + otpDigit2.getText().toString() + otpDigit3.getText().toString() + otpDigit4.getText().toString();
        if (typedOtp.equals(String.valueOf(otpCode))) {
            if (null != launchIntent) {
                String caller = getIntent().getStringExtra("type");
                Intent intent = null;
                switch (caller) {
                    case "verifyEmail":
                        // The verifyEmail branch calls debitBalance with 0.20, queues the email
                        // update, sets the verified flag that MyInfo and Product read, and returns
                        // to MyInfo.
                        userSession.debitBalance(0.20);
                        userSession.userEmail = userSession.getPref("name");
                        ProfileUpdateRequest2 request2 = new ProfileUpdateRequest2(userSession, "https://backend.example/emailUpdate.php", new ErrorToastListener(userSession, 2), new ToastErrorListener(userSession, 2), "email", 3);
                        RequestQueueHolder.getInstance(userSession.context).add(request2);
                        Toast.makeText(OTP.this, "Success", Toast.LENGTH_SHORT).show();
                        userSession.setFlag(userSession.emailVerifyFileKey);
                        intent = new Intent(getApplicationContext(), MyInfo.class);
                        startActivity(intent);
                        break;
                    case "passwordChange":
                        intent = new Intent(getApplicationContext(), PasswordChange.class);
                        startActivity(intent);
                        break;
                }
            }
        } else {
            // On a mismatch, all four fields are cleared and focus returns to the first field. The
            // same code stays valid for the next attempt.
            Toast.makeText(OTP.this, "Failed", Toast.LENGTH_SHORT).show();
            otpDigit1.setText("");
            otpDigit2.setText("");
            otpDigit3.setText("");
            otpDigit4.setText("");
            otpDigit1.requestFocus();
        }
    }
}
