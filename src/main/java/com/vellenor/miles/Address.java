/*
 * Collects a postal address and sends it to the server. onCreate fills the district spinner from a
 * resource, wires both spinners to AddressSpinnerListener kinds 0 and 1, and wires the button to
 * sendAddress. sendAddress checks the connection and that every field and the area are set, puts
 * the values on the shared UserSession, then queues a FormRequest. The answer goes to DispatchTask
 * kind 20 and a failure to Dispatcher kind 24.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.connectivity.ConnectivityChecker;
import app.dispatch.Dispatcher;
import app.net.DispatchTask;
import app.queue.RequestQueueHolder;
import app.ui.AddressSpinnerListener;
import app.ui.FormRequest;
import app.ui.UserSession;

/**
 * The address of a level 3 user in Goa: district and area, house, street, village and pincode are
 * sent (FormRequest 0) so that a letter with a verification code is posted; the answer
 * (DispatchTask 20) locks the form and leads to VerifyAddress.
 */
public class Address extends AppCompatActivity {
    public final String addressUrl = "https://app-server.example/sendAddress.php";
    public UserSession session;
    public Spinner districtSpinner, areaSpinner;
    public EditText houseInput, streetInput, villageInput, pincodeInput;
    public TextView statusText;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        statusText = findViewById(R.id.addressStatus);
        districtSpinner = findViewById(R.id.goaDistrict);
        areaSpinner = findViewById(R.id.goaArea);
        houseInput = findViewById(R.id.addressHouse);
        streetInput = findViewById(R.id.addressStreet);
        villageInput = findViewById(R.id.addressVillage);
        pincodeInput = findViewById(R.id.addressPincode);
        submitButton = findViewById(R.id.sendAddressBtn);
        session = new UserSession(this);

        // Only the district spinner gets entries here; the area spinner is given a listener but no
        // adapter.
        ArrayAdapter<CharSequence> districtAdapter = ArrayAdapter.createFromResource(this, R.array.goa_district, R.layout.spinner_item);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        districtSpinner.setAdapter(districtAdapter);
        districtSpinner.setOnItemSelectedListener(new AddressSpinnerListener(this, 0));
        areaSpinner.setOnItemSelectedListener(new AddressSpinnerListener(this, 1));
        submitButton.setOnClickListener(v -> sendAddress());
    }

    public void sendAddress() {
        // Without a connection the NoInternet screen is opened and nothing is sent.
        if (!ConnectivityChecker.isConnected(this)) {
            startActivity(new Intent(getApplicationContext(), NoInternet.class));
            return;
        }
        String house = houseInput.getText().toString().trim();
        String street = streetInput.getText().toString().trim();
        String village = villageInput.getText().toString().trim();
        String pincode = pincodeInput.getText().toString().trim();
        // The fields are trimmed first, so one holding only spaces counts as empty; session.area
        // must also have been set, or nothing is sent.
        if (session.area == null || house.isEmpty() || street.isEmpty() || village.isEmpty() || pincode.isEmpty()) {
            Toast.makeText(this, "Please Fill all Details", Toast.LENGTH_SHORT).show();
            return;
        }
        session.userEmail = session.getPref("name");
        session.pin = pincode;
        // Joined as house, street, area, for example house 12 and street Main Road give 12, Main
        // Road, then the area; the village is not part of it.
        session.address = house + ", " + street + ", " + session.area;
        // The village goes to the request as its own argument, unlike the values put on the
        // session above.
        FormRequest request = new FormRequest(this, addressUrl, new DispatchTask(this, 20), new Dispatcher(this, 24), village, 0);
        RequestQueueHolder.getInstance(this).add(request);
    }
}
