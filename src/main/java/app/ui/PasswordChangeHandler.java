/*
 * Handles the server reply that checks the current password on the ChangePassword screen. The
 * dialog is dismissed first on every path. The exact reply "Login successfully" after trimming
 * opens PasswordChange, and any other reply shows "Incorrect Password". Network failures show the
 * error message instead.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.vellenor.miles.ChangePassword;
import com.vellenor.miles.PasswordChange;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PasswordChangeHandler implements Response.Listener, Response.ErrorListener {
    public final ChangePassword changePasswordScreen;
    public final ProgressDialog progressDialog;

    public PasswordChangeHandler(ChangePassword screen, ProgressDialog progressDialog) {
        this.changePasswordScreen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String response2 = (String) response;
        this.progressDialog.dismiss();
        // Success is recognised only by this exact trimmed text. The ChangePassword screen is not
        // finished, so it stays on the back stack.
        if (response2.trim().equals("Login successfully")) {
            Context context = this.changePasswordScreen;
            context.startActivity(new Intent(context.getApplicationContext(), PasswordChange.class));
        } else {
            Context context2 = this.changePasswordScreen;
            Toast.makeText(context2, "Incorrect Password", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError ex) {
        // String.valueOf turns a null error message into the text "null" rather than throwing.
        this.progressDialog.dismiss();
        String string = String.valueOf(ex.getMessage());
        Toast.makeText(this.changePasswordScreen, string, Toast.LENGTH_SHORT).show();
    }
}
