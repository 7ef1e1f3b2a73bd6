/*
 * Builds two dialogs in onCreate: a confirm dialog whose yes button leads to the verify dialog,
 * and a verify dialog that holds the password field and the delete button. The screen's delete
 * button goes to DeleteAccountClickListener kind 0, the verify dialog's button to kind 1. Both are
 * given this activity, whose public fields hold the session, preferences and dialogs.
 */
package com.vellenor.miles;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.connectivity.ConnectivityChecker;
import app.ui.DeleteAccountClickListener;
import app.ui.UserSession;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The account screen behind the profile's settings link: the app's Settings, and deleting the
 * account. Delete asks to confirm, then for the password (checked on the server); the account is
 * then deleted on the server and the app goes back to the log-in screen with its preferences
 * cleared (DeleteAccountResponder, LogoutResponder).
 */
public class DeleteAccount extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ConnectivityChecker connectionChecker;
    public Dialog confirmDialog;
    public Dialog verifyDialog;
    public Button deleteButton;
    public EditText passwordInput;
    public UserSession session;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        connectionChecker = new ConnectivityChecker(getApplicationContext(), 3);
        // The miles preferences file, opened in private mode and kept on a public field.
        preferences = getSharedPreferences("miles", MODE_PRIVATE);
        session = new UserSession(this);
        session.userEmail = session.getPref("name");

        // Built before the confirm dialog's handlers are set, so deleteButton is assigned before
        // any yes click can use it.
        verifyDialog = new Dialog(this);
        verifyDialog.setContentView(R.layout.delete_account_verify);
        passwordInput = verifyDialog.findViewById(R.id.deleteAccountPassword);
        deleteButton = verifyDialog.findViewById(R.id.deleteAccountConfirm);
        deleteButton.setOnClickListener(new DeleteAccountClickListener(this, 1));

        confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.delete_account_confirm);
        confirmDialog.findViewById(R.id.deleteConfirmNo).setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.findViewById(R.id.deleteConfirmYes).setOnClickListener(v -> {
            confirmDialog.dismiss();
            // Enabled again each time the password step opens, so the button starts enabled
            // whenever the verify dialog is shown.
            deleteButton.setEnabled(true);
            verifyDialog.show();
        });

        findViewById(R.id.deleteAccountSettings).setOnClickListener(
                v -> startActivity(new Intent(getApplicationContext(), Settings.class)));
        findViewById(R.id.deleteAccountButton).setOnClickListener(new DeleteAccountClickListener(this, 0));
    }
}
