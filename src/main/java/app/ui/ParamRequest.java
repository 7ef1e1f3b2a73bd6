/*
 * A Volley POST request that sends the session's userEmail under the key in helper.email as its
 * only form parameter, whichever variant is given.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

public final class ParamRequest extends StringRequest {
    public final UserSession screen;
    public final int variant;

    public ParamRequest(UserSession userSession, String str, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener, int i) {
        super(Request.Method.POST, str, successListener, errorListener);
        this.variant = i;
        screen = userSession;
    }

    @Override
    public final Map getParams() {
        switch (variant) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(helper.email, screen.userEmail);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(helper.email, screen.userEmail);
                return hashMap2;
        }
    }
}
