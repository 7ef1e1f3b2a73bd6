/*
 * Product detail and purchase screen. It shows the title, cost, image and three descriptions from
 * the launching intent, prepares an exit dialog and a password confirm dialog, and asks the
 * backend for account data using apiBaseUrl plus the stored name. All buttons and the snackbar
 * action share ProductClickListener, told apart by an index from 0 to 4. The request reply goes to
 * ResponseCallback code 23 and the error goes to RequestResultListener code 22. The string
 * constants come from native methods whose Base64 output is decoded when the class loads.
 */
package com.vellenor.miles;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import app.callback.ResponseCallback;
import app.callback.RequestResultListener;
import app.connectivity.ConnectivityChecker;
import app.queue.RequestQueueHolder;
import app.ui.ProductClickListener;
import app.ui.UserSession;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Product extends AppCompatActivity {
    // The keys below are provided by the native "keys" library
    static {
        // Static initializers run in textual order, so this block runs before the static fields
        // below call the native getters.
        System.loadLibrary("keys");
    }

    /**
     * Each constant is the native method's text, Base64-decoded into a String with the platform
     * charset. If that text is not valid Base64, decode throws IllegalArgumentException while the
     * class initialises.
     */
    public static final String apiBaseUrl = new String(Base64.decode(getZrs(), Base64.DEFAULT));
    public static final String secretKeyOne = new String(Base64.decode(pt(), Base64.DEFAULT));
    public static final String secretKeyTwo = new String(Base64.decode(pc(), Base64.DEFAULT));
    public static final String secretKeyThree = new String(Base64.decode(od(), Base64.DEFAULT));
    /**
     * Unlike the static constants, this one is decoded again for each instance.
     */
    public final String secretKeyZero = new String(Base64.decode(getOr(), Base64.DEFAULT));

    public UserSession userSession;
    public ImageView productImage;
    public TextView titleText, costText;
    public TextView productDesc1Text, productDesc2Text, productDesc3Text;
    public String description1, description2, description3;
    public TextView exitMessageText;
    public Button buyButton, confirmButton, noExitButton;
    public EditText confirmPasswordInput;
    public Dialog exitDialog, confirmDialog;
    public ProgressDialog loadingDialog;
    public String currentDate, productTitle, productCode, userName, trimmedTitle, trimmedCost;
    public double cost, balance;
    public int quantity;
    public Button closeButton;
    public View snackBarView;
    public Snackbar snackBar;
    public ConnectivityChecker connectivityChecker;
    public final String verifyEmailMessage = "Please Verify Your email First";
    /**
     * Not final: onCreate swaps in verifyEmailMessage for unverified users at level 1 or above.
     */
    public String requireLevelMessage = "Require Level 1 or Above";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        connectivityChecker = new ConnectivityChecker(getApplicationContext(), 3);
        loadingDialog = new ProgressDialog(Product.this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("Loading...");
        // The loading dialog is shown before any view is bound, and nothing in onCreate dismisses
        // it.
        loadingDialog.show();

        productImage = findViewById(R.id.pImage);
        titleText = findViewById(R.id.pTitle);
        costText = findViewById(R.id.pCost);
        buyButton = findViewById(R.id.buyBtn);
        productDesc3Text = findViewById(R.id.productDesc3);
        productDesc2Text = findViewById(R.id.productDesc2);
        productDesc1Text = findViewById(R.id.productDesc1);


        // Day, abbreviated month name and four-digit year, formatted in the device locale, so
        // month names vary with language.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        Date date = new Date();
        currentDate = format.format(date);

        exitDialog = new Dialog(Product.this);
        exitDialog.setContentView(R.layout.exit_pop_up);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitMessageText = exitDialog.findViewById(R.id.exitMessage);
        closeButton = exitDialog.findViewById(R.id.closeBtn);
        noExitButton = exitDialog.findViewById(R.id.noExit);
        // The exit dialog cannot be dismissed with back or an outside tap.
        exitDialog.setCancelable(false);

        confirmDialog = new Dialog(Product.this);
        confirmDialog.setContentView(R.layout.confirm);
        // The confirm dialog ignores outside taps but, unlike the exit dialog, can still be
        // cancelled with back.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmPasswordInput = confirmDialog.findViewById(R.id.confirmPassword);
        confirmButton = confirmDialog.findViewById(R.id.confirmBtn);

        snackBarView = findViewById(R.id.snackBar);
        userSession = new UserSession(Product.this);
        description1 = getIntent().getStringExtra("description1");
        description2 = getIntent().getStringExtra("description2");
        description3 = getIntent().getStringExtra("description3");
        titleText.setText(getIntent().getStringExtra("pTitle"));
        // A missing "pCost" extra gives 0.
        cost = getIntent().getDoubleExtra("pCost", 0);
        costText.setText(String.valueOf(cost));
        String imageUrl = getIntent().getStringExtra("pImage");
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .into(productImage);
        // String.valueOf turns a missing description extra into the text "null" instead of
        // throwing.
        productDesc1Text.setText(String.valueOf(description1));
        productDesc2Text.setText(String.valueOf(description2));
        productDesc3Text.setText(String.valueOf(description3));
        userName = userSession.getPref("name");
        userSession.verified = userSession.getBoolPref(userSession.emailVerifyFileKey);
        trimmedTitle = titleText.getText().toString().trim();
        // Trimmed copies of the displayed title and cost; for example, a cost of 25.0 is shown and
        // stored as "25.0".
        trimmedCost = costText.getText().toString().trim();

        final String URL = apiBaseUrl + userName;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new ResponseCallback(Product.this, 23), new RequestResultListener(Product.this, 22));
        RequestQueueHolder.getInstance(Product.this).add(stringRequest);
        if (balance >= cost) {
            buyButton.setEnabled(false);
        }
        // Indexes 0 to 3 map the buy, close, no-exit and confirm buttons; index 4 is the snackbar
        // action.
        buyButton.setOnClickListener(new ProductClickListener(Product.this, 0));
        closeButton.setOnClickListener(new ProductClickListener(Product.this, 1));
        noExitButton.setOnClickListener(new ProductClickListener(Product.this, 2));
        confirmButton.setOnClickListener(new ProductClickListener(Product.this, 3));
        // Level 0 keeps the level message, level 2 without the verified flag gets the verify-email
        // message, and a verified user at level 1 keeps the level message.
        if (userSession.getLevel() >= 1 && !userSession.verified) {
            requireLevelMessage = verifyEmailMessage;
        }
        // Built but not shown here; LENGTH_INDEFINITE keeps it visible until it is dismissed, for
        // example through its OK action.
        snackBar = Snackbar.make(snackBarView, requireLevelMessage, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("OK", new ProductClickListener(Product.this, 4));

    }

    /**
     * Native getters implemented in the "keys" library; each must return Base64 text for the
     * fields above.
     */
    public static native String pt();

    public static native String pc();

    public static native String od();

    public static native String getZrs();

    public static native String getOr();

}
