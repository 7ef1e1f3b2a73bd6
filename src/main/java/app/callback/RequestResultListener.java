/*
 * Routes Volley answers and errors to the screen held in target, with kind choosing which cast and
 * which reaction apply. A kind that is not listed falls to default and is ignored. The answer path
 * handles the result of the OTP mail. The error path handles add-friend and product-balance
 * failures. Each case casts target without checking, so the kind given at construction must match
 * the target's type.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The app's answer and error listener for several requests: kind picks the request, target is the
 * screen it reports to.
 */
public class RequestResultListener implements Response.Listener, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public RequestResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 21: {
                // OTP mailer answer: the answer is shown; once the code is sent, a resend waits for
                // the countdown.
                com.vellenor.miles.OTP otp = (com.vellenor.miles.OTP) target;
                Toast.makeText(otp, (String) response, Toast.LENGTH_SHORT).show();
                // The match is exact and case-sensitive, and any other answer is only shown. The
                // timer text is made unclickable before the countdown starts, so
                // ScreenClickListener case 17 ignores taps until the text is clickable again.
                if ("sent successfully".equals(response)) {
                    otp.timerText.setClickable(false);
                    new app.ui.OtpCountdownTimer(otp, otp.timeoutMillis).start();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 18:
                // AddFriend: the search or the add request failed.
                Toast.makeText((com.vellenor.miles.AddFriend) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            case 22: {
                // Product balance request: the balance could not be read.
                com.vellenor.miles.Product product = (com.vellenor.miles.Product) target;
                // The loading dialog is closed first so it does not stay up after the failure.
                // String.valueOf turns a null message into the text "null".
                product.loadingDialog.dismiss();
                Toast.makeText(product, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
