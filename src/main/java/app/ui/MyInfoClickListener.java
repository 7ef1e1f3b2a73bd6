/*
 * Handles two buttons on the profile screen, chosen by the action code. Action 0 checks the
 * country and state held in the session, saves them as preferences and sends a GeoRequest. Any
 * other action starts email verification on the OTP screen, but only for an unverified account
 * with enough balance. Both actions open the NoInternet screen when the device is offline.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.MyInfo;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.OTP;

import app.connectivity.ConnectivityChecker;

import app.queue.RequestErrorListener;
import app.queue.RequestQueueHolder;

public final class MyInfoClickListener implements View.OnClickListener {
    public final int action;
    public final MyInfo activity;

    public MyInfoClickListener(MyInfo myInfo, int i) {
        action = i;
        activity = myInfo;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MyInfo myInfo = activity;
        switch (i) {
            case 0:
                Context applicationContext = myInfo.getApplicationContext();
                if (ConnectivityChecker.isConnected(applicationContext)) {
                    myInfo.progressBar.setVisibility(View.VISIBLE);
                    UserSession userSession = myInfo.userSession;
                    String country = userSession.country;
                    String state = userSession.state;
                    String email = myInfo.email;
                    String gender = myInfo.gender;
                    // The two placeholder labels mean nothing was picked; if either is still
                    // present, a toast rejects the form.
                    if (!country.equals("Choose Country") && !state.equals("Choose Area")) {
                        // Country Other is accepted only together with state Other.
                        if (country.equals("Other") && !state.equals("Other")) {
                            Toast.makeText(myInfo, "Invalid details", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the exact country and state pair tested here, for a user at
                            // level 3, takes the mode 1 path below; every other valid choice is
                            // saved and sent as mode 0 with different listeners.
                            if (!country.equals("India") || !state.equals("Goa") || myInfo.userSession.getLevel() != 3) {
                                myInfo.userSession.setPref("country", country);
                                myInfo.userSession.setPref("state", state);
                                GeoRequest geoRequest = new GeoRequest(new MyInfoResponseListener(myInfo, 1), new MyInfoResponseListener(myInfo, 2), email, country, state, gender, 0);
                                RequestQueueHolder.getInstance(myInfo).add(geoRequest);
                                // This path returns with the progress bar still visible; the mode
                                // 1 path and both validation failures reach the hide below.
                                return;
                            }
                            myInfo.userSession.setPref("state", state);
                            myInfo.userSession.setPref("country", country);
                            GeoRequest goaRequest = new GeoRequest(new MyInfoResponseListener(myInfo, 0), new RequestErrorListener(9), email, country, state, gender, 1);
                            RequestQueueHolder.getInstance(myInfo).add(goaRequest);
                        }
                    } else {
                        Toast.makeText(myInfo, "Please Fill all Details", Toast.LENGTH_SHORT).show();
                    }
                    myInfo.progressBar.setVisibility(View.GONE);
                    return;
                }
                myInfo.startActivity(new Intent(myInfo.getApplicationContext(), NoInternet.class));
                return;
            default:
                Context appContext = myInfo.getApplicationContext();
                Intent intent = null;
                if (ConnectivityChecker.isConnected(appContext)) {
                    UserSession session = myInfo.userSession;
                    // The verified flag is reloaded from preferences before the check, so the
                    // stored value decides.
                    session.verified = session.getBoolPref(session.emailVerifyFileKey);
                    // Text that is not a number makes parseDouble throw NumberFormatException.
                    double doubleValue = Double.parseDouble(myInfo.balanceText.getText().toString());
                    // Both conditions must hold: a balance of 0.15 shows the fee toast, and so
                    // does an account that is already verified, whatever its balance.
                    if (!myInfo.userSession.verified && doubleValue >= 0.2d) {
                        intent = new Intent(myInfo.getApplicationContext(), OTP.class);
                        intent.putExtra("type", "verifyEmail");
                    } else {
                        Toast.makeText(myInfo, "Need transaction fee of zrs 0.2 ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    intent = new Intent(myInfo.getApplicationContext(), NoInternet.class);
                }
                myInfo.startActivity(intent);
                return;
        }
    }
}
