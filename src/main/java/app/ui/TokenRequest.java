/*
 * Volley POST request for a lottery token. Its form body always carries the user's email under the
 * helper.email key and the token number as text; success goes to a TokenResponseListener and
 * errors go to an EventsListener.
 */
package app.ui;

import com.vellenor.miles.Events;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class TokenRequest extends StringRequest {
    public final int id;

    public final Events events;

    public final int tokenNumber;


    public TokenRequest(Events events, String url, TokenResponseListener listener, EventsListener listener2, int number, int id) {
        super(Request.Method.POST, url, listener, listener2);
        this.id = id;
        this.events = events;
        this.tokenNumber = number;
    }

    /**
     * Volley calls getParams when it builds the body. Both id branches produce the same two
     * entries; for example, number 42 sends tokenNumber=42.
     */
    @Override
    public final Map getParams() {
        int number = tokenNumber;
        switch (id) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(helper.email, events.userSession.userEmail);
                hashMap.put("tokenNumber", String.valueOf(number));
                return hashMap;
            default:
                HashMap map = new HashMap();
                map.put(helper.email, events.userSession.userEmail);
                map.put("tokenNumber", String.valueOf(number));
                return map;
        }
    }
}
