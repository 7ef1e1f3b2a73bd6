/*
 * Handles the referral server replies, with the mode deciding what a reply does. Mode 0 ignores
 * successful replies. Any other mode reads the friend's balance, adds 0.2 and posts the new
 * balance back with a mode 0 ReferRequest. Errors in any mode show the message as a toast. The
 * refer screen's fields carry state from the first reply to the request.
 */
package app.ui;

import android.widget.Toast;

import com.vellenor.miles.Refer;
import com.vellenor.miles.helper;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReferHandler implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final Refer refer;

    public ReferHandler(Refer refer2, int mode) {
        this.mode = mode;
        this.refer = refer2;
    }

    public void handleReferResponse(String reward) {
        switch (this.mode) {
            case 0:
                // Mode 0 is the handler used for the follow-up update, so a success there ends the
                // chain.
                return;
            default:
                String urlKey = Refer.referUrlKey;
                Refer rf = this.refer;
                rf.getClass();
                try {
                    // The balance comes from helper.zrsKey in the first array object. If parsing
                    // fails, the method returns before anything is sent.
                    rf.friendBalance = new JSONObject(reward).getJSONArray(helper.arrayKey).getJSONObject(0).getDouble(helper.zrsKey);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The field is updated and its text form stored for ReferRequest.getParams. For
                // example, a balance of 1.5 becomes 1.7 and is sent as "1.7".
                rf.friendBalanceText = String.valueOf(rf.friendBalance += 0.2d);
                ReferRequest request = new ReferRequest(rf, Refer.referCodeKey, new ReferHandler(rf, 0), new ReferHandler(rf, 0), 0);
                app.queue.RequestQueueHolder.getInstance(rf).add(request);
                return;
        }
    }

    @Override
    public void onResponse(Object bonus) {
        switch (this.mode) {
            case 0:
                handleReferResponse((String) bonus);
                return;
            default:
                handleReferResponse((String) bonus);
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                VolleyError volleyError = error;
                String message = String.valueOf(volleyError.getMessage());
                Toast.makeText(this.refer, message, Toast.LENGTH_SHORT).show();
                return;
            default:
                VolleyError volleyError2 = error;
                String message2 = String.valueOf(volleyError2.getMessage());
                Toast.makeText(this.refer, message2, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
