/*
 * Shows the terms and conditions screen and sets the underline flag on each heading's Paint, so
 * the whole text of both views is drawn underlined without spans.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TermsConditions extends AppCompatActivity {

    public TextView termsView,conditionsView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);

        termsView=findViewById(R.id.terms);
        conditionsView=findViewById(R.id.conditions);

        termsView.getPaint().setUnderlineText(true);
        conditionsView.getPaint().setUnderlineText(true);
    }
}
