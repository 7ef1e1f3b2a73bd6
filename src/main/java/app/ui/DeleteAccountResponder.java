/*
 * Handles the password-check reply when an account is being deleted. A matching reply starts the
 * deletion request with its own progress dialog. Any other reply, or a network failure, re-enables
 * the delete button so the user can try again.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.DeleteAccount;

public final class DeleteAccountResponder implements Response.Listener, Response.ErrorListener {
    public final DeleteAccount account;

    public DeleteAccountResponder(DeleteAccount deleteAccount) {
        account = deleteAccount;
    }

    @Override
    public final void onResponse(Object str) {
        String str2 = (String) str;
        int i = DeleteAccount.DEFAULT_FLAG;
        this.account.getClass();
        // The reply is trimmed before the exact match, so surrounding whitespace or a trailing
        // newline from the server still counts as a successful check.
        if (str2.trim().equals("Login successfully")) {
            account.verifyDialog.dismiss();
            // The same dialog goes to both LogoutResponder instances, which dismiss it whether
            // deletion succeeds or fails. Until then, an outside tap cannot close it.
            ProgressDialog progressDialog = new ProgressDialog(account);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Deleting Account...");
            progressDialog.show();
            ParamsRequest request = new ParamsRequest(account, "https://backend.example/deleteAccount.php", new LogoutResponder(account, progressDialog), new LogoutResponder(account, progressDialog), 1);
            app.queue.RequestQueueHolder.getInstance(this.account).add(request);
            return;
        }
        account.deleteButton.setEnabled(true);
        Toast.makeText(this.account, "Incorrect Password", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = DeleteAccount.DEFAULT_FLAG;
        this.account.getClass();
        // The button is re-enabled on a network failure as well, so a failed check does not leave
        // it disabled.
        account.deleteButton.setEnabled(true);
        Toast.makeText(this.account, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
