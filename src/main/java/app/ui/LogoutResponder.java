/*
 * Handles the reply of the account-deletion request and dismisses the progress dialog in every
 * case. On a "success" reply, it wipes the DeleteAccount screen's stored preferences and opens the
 * login screen. Anything else, or a network error, is shown as a toast.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.DeleteAccount;
import com.vellenor.miles.LoginActivity;

public final class LogoutResponder implements Response.Listener, Response.ErrorListener {
    public final DeleteAccount account;
    public final ProgressDialog dialog;

    public LogoutResponder(DeleteAccount deleteAccount, ProgressDialog progressDialog) {
        account = deleteAccount;
        dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object str) {
        String str2 = (String) str;
        int i = DeleteAccount.DEFAULT_FLAG;
        this.account.getClass();
        dialog.dismiss();
        // The reply is trimmed before comparing, so whitespace around "success" is tolerated.
        if (str2.trim().equals("success")) {
            SharedPreferences.Editor edit = this.account.preferences.edit();
            // clear followed by apply removes every key in these preferences in one edit. The
            // write is asynchronous, and the login screen is started right after.
            edit.clear();
            edit.apply();
            this.account.startActivity(new Intent(this.account.getApplicationContext(), LoginActivity.class));
            return;
        }
        Toast.makeText(this.account, "Something went wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = DeleteAccount.DEFAULT_FLAG;
        this.account.getClass();
        dialog.dismiss();
        Toast.makeText(this.account, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
