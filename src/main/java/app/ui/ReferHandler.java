package app.ui;

import android.widget.Toast;

import com.vellenor.miles.Refer;
import com.vellenor.miles.helper;

import org.json.JSONException;
import org.json.JSONObject;

import p2.n_2;
import p2.o_2;
import p2.q_2;

public final class ReferHandler implements o_2, n_2 {
    public final int mode;
    public final Refer refer;

    public ReferHandler(Refer refer2, int mode) {
        this.mode = mode;
        this.refer = refer2;
    }

    public void handleReferResponse(String reward) {
        switch (this.mode) {
            case 0:
                return;
            default:
                String urlKey = Refer.referUrlKey;
                Refer rf = this.refer;
                rf.getClass();
                try {
                    rf.friendBalance = new JSONObject(reward).getJSONArray(helper.arrayKey).getJSONObject(0).getDouble(helper.zrsKey);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                rf.friendBalanceText = String.valueOf(rf.friendBalance += 0.2d);
                ReferRequest request = new ReferRequest(rf, Refer.referCodeKey, new ReferHandler(rf, 0), new ReferHandler(rf, 0), 0);
                k6.b_2.e(rf).a(request);
                return;
        }
    }

    @Override
    public void h(Object bonus) {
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
    public void k(q_2 error) {
        switch (this.mode) {
            case 0:
                q_2 volleyError = error;
                String message = String.valueOf(volleyError.getMessage());
                Toast.makeText(this.refer, message, 0).show();
                return;
            default:
                q_2 volleyError2 = error;
                String message2 = String.valueOf(volleyError2.getMessage());
                Toast.makeText(this.refer, message2, 0).show();
                return;
        }
    }
}
