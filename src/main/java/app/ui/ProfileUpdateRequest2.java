/*
 * A Volley POST that pairs the session's e-mail with one value. The variant chooses the parameter
 * name: exp, avatar, avatars, or address for any other variant.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

public final class ProfileUpdateRequest2 extends StringRequest {
    public final UserSession screen;
    public final String value;
    public final int variant;

    /**
     * url is the endpoint, str is the value sent, and i is the variant that getParams switches on.
     */
    public ProfileUpdateRequest2(UserSession screen2, String url, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener, String str, int i) {
        super(Request.Method.POST, url, successListener, errorListener);
        variant = i;
        screen = screen2;
        value = str;
    }

    @Override
    public final Map getParams() {
        switch (variant) {
            case 0:
                HashMap hashMap = new HashMap();
                // Only variant 0 takes the e-mail key from helper.email; the other variants use
                // the literal "email".
                hashMap.put(helper.email, screen.userEmail);
                hashMap.put("exp", value);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("email", screen.userEmail);
                hashMap2.put("avatar", value);
                return hashMap2;
            case 2:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("email", screen.userEmail);
                hashMap3.put("avatars", value);
                return hashMap3;
            default:
                HashMap hashMap4 = new HashMap();
                hashMap4.put("email", screen.userEmail);
                hashMap4.put("address", value);
                return hashMap4;
        }
    }
}
