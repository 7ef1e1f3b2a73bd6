package com.vellenor.miles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.b3_2;

import f.n_2;

import app.ui.ResponseHandler;
import app.ui.UserSession;

import app.queue.RequestQueueHolder;
import app.queue.RequestErrorListener;

import q2.i_2;

public class VerifyAddress extends n_2 {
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

        // Read before building the URL below, which depends on it.
        session.userName2= session.getPref("name");

        // Uri.encode escapes reserved characters such as & and +, so the stored value stays one
        // query parameter.
        String url="https://app-server.example/addressCode.php?email="+Uri.encode(session.userName2);
        i_2 stringRequest= new i_2(0, url,new ResponseHandler(this,4),new RequestErrorListener(10)); // retrieving address code from online
        RequestQueueHolder.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);

        verifyBtn.setOnClickListener(new b3_2(this,22));
    }

    @Override
    public final void onBackPressed() {
        // Starts MainActivity, then super's default handling finishes this screen.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        super.onBackPressed();
    }

}
