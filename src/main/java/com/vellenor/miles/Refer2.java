/*
 * Shows the user's referral code from the "refcode" preference. A ScreenClickListener with code 21
 * is attached to the copy icon.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ScreenClickListener;
import app.ui.UserSession;

public class Refer2 extends AppCompatActivity {
    public UserSession userSession;
    public ImageView copyButton;
    public TextView referralCodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer2);
userSession = new UserSession(this);
userSession.referralCode = userSession.getPref("refcode");
referralCodeView = findViewById(R.id.refcod);
copyButton = findViewById(R.id.copyIcon);

referralCodeView.setText(userSession.referralCode);
       copyButton.setOnClickListener(new ScreenClickListener(this, 21));
    }
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
