/*
 * Sends a POST form whose fields depend on mode. The stored strings go under different keys in
 * each layout, so callers must place their arguments to suit the mode they pick.
 */
package app.ui;

import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;


import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class PostRequest extends StringRequest {

    public final String transactionNo;

    public final String detail;

    public final String date;

    public final String type;

    public final UserSession userPrefs;

    public final int mode;

    public PostRequest(UserSession userSession, String url, com.android.volley.Response.Listener successCallback, com.android.volley.Response.ErrorListener errorCallback, String type, String date, String detail, String transactionNo, int mode) {
        super(Request.Method.POST, url, successCallback, errorCallback);
        this.mode = mode;
        this.userPrefs = userSession;
        this.type = type;
        this.date = date;
        this.detail = detail;
        this.transactionNo = transactionNo;
    }

    @Override
    public final Map getParams() {
        int i = this.mode;
        String transactionNo = this.transactionNo;
        String detail = this.detail;
        String date = this.date;
        String type = this.type;
        // Mode 0 sends the session's displayName as the email, plus type, date, the transaction
        // number and detail under timestampKey.
        switch (i) {
            case 0:
                HashMap hashMap = new HashMap();
                UserSession userSession = this.userPrefs;
                hashMap.put(helper.email, userSession.displayName);
                hashMap.put("type", type);
                hashMap.put("date", date);
                hashMap.put(helper.timestampKey, detail);
                hashMap.put(helper.transactionNo, transactionNo);
                return hashMap;
            // Any other mode takes the email from the type argument and the zrsKey value from the
            // date argument, sends detail and the transaction number as in mode 0, and sends no
            // type or date fields.
            default:
                HashMap params = new HashMap();
                params.put(helper.email, type);
                params.put(helper.zrsKey, date);
                params.put(helper.timestampKey, detail);
                params.put(helper.transactionNo, transactionNo);
                return params;
        }
    }
}
