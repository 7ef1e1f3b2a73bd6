package com.vellenor.miles;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.b3_2;

import f.n_2;

public class safehouse extends n_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safehouse);

        Button saveBtn=findViewById(R.id.saveBtn);
        // Index 23 selects this screen's action in the shared listener; VerifyAddress uses 22.
        saveBtn.setOnClickListener(new b3_2(this,23));
    }
}
