/*
 * Shows and edits the user's profile, filling balance, email, username, gender and the country and
 * state spinners from UserSession preferences, and may first redirect to an address screen. Gender
 * is saved directly by checkButton from the layout's radio group. Spinner selections and the two
 * click targets are handled by MyInfoSpinnerListener and MyInfoClickListener, each given this
 * activity plus an index that picks its role. Once a country is stored, both spinners are locked
 * to it, and back always opens MainActivity.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.connectivity.ConnectivityChecker;
import app.ui.MyInfoClickListener;
import app.ui.MyInfoSpinnerListener;
import app.ui.UserSession;

public class MyInfo extends AppCompatActivity {
    public static final int DEFAULT_INT = 0; 
    public UserSession userSession;
    public ConnectivityChecker connectivityChecker;
    /**
     * Copy of the stored "name" preference, shown in profileEmail.
     */
    public String email;
    public final String verifyMessage = "Please verify your email";
    /**
     * Current gender text, loaded from preferences in onCreate and overwritten by checkButton.
     */
    public String gender;
    public EditText usernameInput;
    public TextView balanceText, emailText;
    public ProgressBar progressBar;
    public Spinner countrySpinner, stateSpinner;
    public Button countryButton;
    public TextView profileEmail;
    /**
     * Called for the gender radio group. It reads the label of the checked button and stores it in
     * both the gender field and the "gender" preference, so the stored value is the button's
     * visible text, which onCreate later compares against "male" and "female".
     */
    public void checkButton(View v) {
        RadioButton radioButton = findViewById(((RadioGroup) findViewById(R.id.genderGroup)).getCheckedRadioButtonId());
        String selectedGender = radioButton.getText().toString();

        userSession.prefs.edit().putString("gender", gender = selectedGender).apply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        emailText = findViewById(R.id.emailText);
        balanceText = findViewById(R.id.my_info_balance);
        progressBar = findViewById(R.id.spin_kit);
        profileEmail = findViewById(R.id.profileEmail);
        usernameInput = findViewById(R.id.changeUsername);
        countrySpinner = findViewById(R.id.autoCountry);
        stateSpinner = findViewById(R.id.autoState);
        countryButton = findViewById(R.id.countryBtn);

        userSession = new UserSession(MyInfo.this);
        connectivityChecker = new ConnectivityChecker(getApplicationContext(), 3);
        // loadProfile receives the balance view so it can fill it.
        userSession.loadProfile(balanceText);

        // A level 3 user whose state is Goa and who has no village stored is sent to Address.
        // Otherwise, a village marked "underReview" sends any user to VerifyAddress. In both cases
        // onCreate keeps running, so this screen is still set up underneath.
        if (userSession.getLevel()==3 && userSession.getPref("state").equals("Goa") && userSession.getPref("village").equals("")) {
            Intent intent = new Intent(getApplicationContext(), Address.class);
            startActivity(intent);
        } else if (userSession.getPref("village").equals("underReview")) {
            Intent intent = new Intent(getApplicationContext(), VerifyAddress.class);
            startActivity(intent);
        }


        gender = userSession.getPref("gender");
        email = userSession.getPref("name");
        RadioGroup genderGroup = findViewById(R.id.genderGroup);
        // Only the exact strings "male" and "female" preselect a button; any other stored value
        // leaves the group unchecked.
        if (gender.equals("male")) {
            genderGroup.check(R.id.radioMale);
        } else if (gender.equals("female")) {
            genderGroup.check(R.id.radioFemale);
        }

        userSession.verified = userSession.getBoolPref(userSession.emailVerifyFileKey);
        // Unverified users see the email in red with a prompt, and the email view is enabled so
        // its click listener (index 1) can react to taps.
        if (!userSession.verified) {
            profileEmail.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
            emailText.setText(verifyMessage);
            profileEmail.setEnabled(true);
        }
        profileEmail.setText(String.valueOf(email));
        usernameInput.setText(String.valueOf(userSession.getPref("username")));
        userSession.country = userSession.getPref("country");
        userSession.state = userSession.getPref("state");



        //To auto populate country spinner
        ArrayAdapter<CharSequence> countryAdapter = ArrayAdapter.createFromResource(this, R.array.country_list, R.layout.spinner_item);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(countryAdapter);
        //To auto populate state spinner
        ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(this, R.array.state_list, R.layout.spinner_item);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(stateAdapter);


        // A stored country locks both spinners to the saved selection
        if (!userSession.country.equals("")) {
            countrySpinner.setEnabled(false);
            stateSpinner.setEnabled(false);
            // The saved country and state names must match entries in the country_list and
            // state_list arrays exactly for getPosition to find them.
            int spinnerCountryPosition = countryAdapter.getPosition(userSession.country);
            countrySpinner.setSelection(spinnerCountryPosition);
            int spinnerStatePosition = stateAdapter.getPosition(userSession.state);
            stateSpinner.setSelection(spinnerStatePosition);
        }


        // Listeners are attached after the stored selections are applied. Index 0 or 1 tells
        // MyInfoSpinnerListener which spinner it serves, and likewise tells MyInfoClickListener
        // whether it serves the country button or the email view.
        countrySpinner.setOnItemSelectedListener(new MyInfoSpinnerListener(MyInfo.this, 0));
        stateSpinner.setOnItemSelectedListener(new MyInfoSpinnerListener(MyInfo.this, 1));
        countryButton.setOnClickListener(new MyInfoClickListener(MyInfo.this, 0));
        profileEmail.setOnClickListener(new MyInfoClickListener(MyInfo.this,1));


    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays on the
        // stack beneath MainActivity.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
    }
}
