/*
 * Handles replies for the MyInfo screen. Kind 0 ignores the reply text and opens the next screen
 * based on the stored "village" preference. Other kinds, and every error, start a
 * RedirectCountDownTimer that later toasts a message and opens MainActivity.
 */
package app.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.Address;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.MyInfo;
import com.vellenor.miles.VerifyAddress;

public final class MyInfoResponseListener implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final MyInfo info;

    public MyInfoResponseListener(MyInfo myInfo, int request) {
        this.kind = request;
        this.info = myInfo;
    }

    @Override
    public final void onResponse(Object value) {
        MyInfo myInfo = this.info;
        switch (this.kind) {
            case 0:
                String response = (String) value;
                // An empty village opens Address, "underReview" opens VerifyAddress, and any other
                // value opens MainActivity; getPref is called once for each test.
                myInfo.startActivity(myInfo.userSession.getPref("village").equals("") ? new Intent(myInfo.getApplicationContext(), Address.class) : myInfo.userSession.getPref("village").equals("underReview") ? new Intent(myInfo.getApplicationContext(), VerifyAddress.class) : new Intent(myInfo.getApplicationContext(), MainActivity.class));
                return;
            default:
                String message = (String) value;
                new RedirectCountDownTimer(myInfo, message).start();
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors show this fixed message, not the VolleyError detail.
        String msg = "Something went wrong";
        MyInfo myInfo = this.info;
        new RedirectCountDownTimer(myInfo, msg).start();
    }
}
