/*
 * Fetches the user's address code from the server using the email saved in preferences, sends the
 * reply to ResponseHandler with code 4, and wires the verify button to ScreenClickListener with
 * code 22.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ResponseHandler;
import app.ui.ScreenClickListener;
import app.ui.UserSession;

import app.queue.RequestQueueHolder;
import app.queue.RequestErrorListener;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class VerifyAddress extends AppCompatActivity {
    public Button verifyBtn;
    public String addressCode;
    public EditText codeInput;
    public TextView helpText;
    public UserSession session;
    public static final int requestCode=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_address);

        verifyBtn=findViewById(R.id.verifyAddressBtn);
        codeInput=findViewById(R.id.addressCode);
        helpText=findViewById(R.id.helpTxt1);
        session= new UserSession(this);

        // Copies the stored "name" preference into the session's userEmail before the URL is built
        // from it.
        session.userEmail= session.getPref("name");

        String url="https://app-server.example/addressCode.php?email="+Uri.encode(session.userEmail);
        StringRequest stringRequest= new StringRequest(Request.Method.GET, url,new ResponseHandler(this,4),new RequestErrorListener(10)); // retrieving address code from online
        RequestQueueHolder.getInstance(getApplicationContext()).add(stringRequest);

        verifyBtn.setOnClickListener(new ScreenClickListener(this, 22));
    }

    @Override
    public final void onBackPressed() {
        // Starts MainActivity and then calls super, so this screen is also finished.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        super.onBackPressed();
    }

}
