/*
 * Handles the reply to a login attempt. It always dismisses the dialog, clears both inputs and
 * shows the raw reply. Only the exact text "Login successfully" after trimming continues: it marks
 * the session, requests the referral record for the user's email and locks the inputs. It then
 * runs a DelayedStep four seconds later. Network errors only dismiss the dialog and show the
 * message.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginHandler implements Response.Listener, Response.ErrorListener {
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;

    public LoginHandler(LoginActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String response2 = (String) response;
        this.progressDialog.dismiss();
        LoginActivity activity = this.activity;
        // Inputs are cleared on every reply, so a failed attempt also needs the fields to be typed
        // again.
        activity.emailInput.setText("");
        activity.passwordInput.setText("");
        Toast.makeText(activity, response2, Toast.LENGTH_SHORT).show();
        // Any other server text, including a difference in case, counts as failure and only the
        // toast is shown.
        if (response2.trim().equals("Login successfully")) {
            activity.session.setFlag("email");
            StringBuilder sb = new StringBuilder();
            sb.append(helper.referralCode);
            String email = activity.session.userEmail;
            StringBuilder sb2 = sb.append(email);
            String url = sb2.toString();
            // The URL is helper.referralCode followed by the session email, sent without encoding.
            // The reply goes to LoginResponseListener mode 20 and errors go to DispatchTask mode
            // 22.
            StringRequest request = new StringRequest(Request.Method.GET, url, new LoginResponseListener(activity, 20), new app.net.DispatchTask(activity, 22));
            app.queue.RequestQueueHolder.getInstance(activity).add(request);
            Toast.makeText(activity, "Please wait a moment...", Toast.LENGTH_SHORT).show();
            activity.emailInput.setEnabled(false);
            activity.passwordInput.setEnabled(false);
            // The follow-up step runs 4000 ms later whether or not the referral request has
            // finished.
            new Handler().postDelayed(new DelayedStep(activity, 23), 4000L);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError ex) {
        LoginActivity activity = this.activity;
        this.progressDialog.dismiss();
        String string = String.valueOf(ex.getMessage());
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
    }
}
