/*
 * Lets a user submit a referral code. onCreate loads the stored email and hides the submit button
 * for users at level 1 or below, and a tap on the button goes to ScreenClickListener code 20.
 * generateAndSubmitCode makes a random six-character referralCode and queues a ReferRequest to
 * referFetchUrl, with ResponseDispatcher2 mode 1 and ScreenRequestListener code 21 as its
 * listeners. Five static strings are Base64-decoded from native values when the class loads.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ReferRequest;
import app.ui.ResponseDispatcher2;
import app.ui.ScreenClickListener;
import app.ui.ScreenRequestListener;
import app.ui.UserSession;

import app.queue.RequestQueueHolder;

import java.util.Random;

public class Refer extends AppCompatActivity {
public UserSession userSession;
public String referralCode,friendBalanceText,friendCode;
public Button submitButton;
public EditText codeInput;
static {
    // The library must load before the decodes below call the native methods. The static block
    // assigns the blank final fields, and the compiler requires each one to be assigned exactly
    // once.
    System.loadLibrary("keys");
    referUrlKey = new String(Base64.decode(f1(),Base64.DEFAULT));
    referTextKey = new String(Base64.decode(f2(),Base64.DEFAULT));
    referCodeKey = new String(Base64.decode(f3(),Base64.DEFAULT));
    referFetchUrl = new String(Base64.decode(f4(),Base64.DEFAULT));
    referRewardKey = new String(Base64.decode(f8(),Base64.DEFAULT));
}
public static native String f8();
public static native String f1();
public static native String f2();
public static native String f3();
public static native String f4();
public static final String referUrlKey;
public static final String referTextKey;
public static final String referCodeKey;
public static final String referFetchUrl;
public static final String referRewardKey;
public double friendBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        userSession = new UserSession(this);
        userSession.userEmail = userSession.getPref("name");
        codeInput = findViewById(R.id.refer_code);
        submitButton = findViewById(R.id.button2);
        // At level 1 or lower the button is removed from layout, so its listener can never fire
        // for those users.
        if(userSession.getLevel()<=1)submitButton.setVisibility(View.GONE);

        submitButton.setOnClickListener(new ScreenClickListener(this, 20));
    }
    /**
     * Draws 6 characters from 62 choices (26 lowercase, 26 uppercase, 10 digits), about 5.7e10
     * combinations; for example, index 0 gives 'a', 26 gives 'A' and 52 gives '0'. Nothing here
     * checks the code for uniqueness. referralCode is set before the request is queued.
     */
    public void generateAndSubmitCode() {
        String chars = "abcdefghijklmnopqrstuvwxyz";
        String upperChars = chars.toUpperCase();
        String digits = "0123456789";
        String allChars = chars + upperChars + digits;
        char[] characters = allChars.toCharArray();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            int index = new Random().nextInt(characters.length);
            code.append(characters[index]);
        }
        referralCode = code.toString();
        ReferRequest request = new ReferRequest(this, referFetchUrl, new ResponseDispatcher2(this,1), new ScreenRequestListener(this, 21), 2);
        RequestQueueHolder.getInstance(this).add(request);


    }
}
