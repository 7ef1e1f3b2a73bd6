/*
 * A POST request whose form fields are read from the Refer screen when Volley calls getParams, not
 * when the request is built. So fields changed after construction, such as friendBalanceText, are
 * still included. The mode chooses the field set.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.Refer;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

public final class ReferRequest extends StringRequest {
    public final int mode;
    public final Refer refer;

    public ReferRequest(Refer refer, String url, com.android.volley.Response.Listener reward, com.android.volley.Response.ErrorListener errorCallback, int mode) {
        super(Request.Method.POST, url, reward, errorCallback);
        this.mode = mode;
        this.refer = refer;
    }

    @Override
    public final Map getParams() {
        // Mode 0 sends the friend code and new balance. Mode 1 sends only the friend code. Other
        // modes send the user's email, own referral code and friend code.
        switch (this.mode) {
            case 0:
                HashMap reward = new HashMap();
                reward.put(helper.codeKey, this.refer.friendCode);
                reward.put(helper.zrsKey, this.refer.friendBalanceText);
                return reward;
            case 1:
                HashMap reward2 = new HashMap();
                reward2.put(helper.codeKey, this.refer.friendCode);
                return reward2;
            default:
                HashMap params = new HashMap();
                params.put(helper.email, this.refer.userSession.userEmail);
                params.put(helper.codeKey, this.refer.referralCode);
                params.put(Refer.referRewardKey, this.refer.friendCode);
                return params;
        }
    }
}
