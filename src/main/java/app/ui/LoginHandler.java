package app.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.helper;

import p2.n_2;
import p2.o_2;
import p2.q_2;

public final class LoginHandler implements o_2, n_2 {
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;

    public LoginHandler(LoginActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void h(Object response) {
        String response2 = (String) response;
        this.progressDialog.dismiss();
        LoginActivity activity = this.activity;
        activity.emailInput.setText("");
        activity.passwordInput.setText("");
        Toast.makeText(activity, response2, Toast.LENGTH_SHORT).show();
        if (response2.trim().equals("Login successfully")) {
            activity.session.setFlag("email");
            StringBuilder sb = new StringBuilder();
            sb.append(helper.referralCode);
            String email = activity.session.userEmail;
            StringBuilder sb2 = sb.append(email);
            String url = sb2.toString();
            q2.i_2 request = new q2.i_2(0, url, new y1.f_2(activity, 20), new app.net.DispatchTask(activity, 22));
            k6.b_2.e(activity).a(request);
            Toast.makeText(activity, "Please wait a moment...", Toast.LENGTH_SHORT).show();
            activity.emailInput.setEnabled(false);
            activity.passwordInput.setEnabled(false);
            new Handler().postDelayed(new androidx.activity.b_2(activity, 23), 4000L);
        }
    }

    @Override
    public final void k(q_2 ex) {
        LoginActivity activity = this.activity;
        this.progressDialog.dismiss();
        String string = String.valueOf(ex.getMessage());
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
    }
}
