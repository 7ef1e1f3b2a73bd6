/*
 * A POST StringRequest to a fixed endpoint that carries email, country, state and gender as form
 * fields, with replies going to a MyInfoResponseListener. Both kind branches of getParams build
 * the same four-entry map, so kind does not change what is sent.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class GeoRequest extends StringRequest {
    public final int kind;
    public final String email;
    public final String country;
    public final String state;
    public final String gender;

    /**
     * Only the success listener is typed as MyInfoResponseListener; any Response.ErrorListener may
     * handle failures.
     */
    public GeoRequest(MyInfoResponseListener userInfoResponseListener, Response.ErrorListener errorListener, String email, String country, String state, String gender, int request) {
        super(Request.Method.POST, "https://api.example/geo.php", userInfoResponseListener, errorListener);
        this.kind = request;
        this.email = email;
        this.country = country;
        this.state = state;
        this.gender = gender;
    }

    /**
     * Volley reads this map when it encodes the POST body.
     */
    @Override
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                final String emailId = this.email;
                final String co= country;
                final String stat = state;
                final String gend = gender;
                // The four values come straight from the constructor, and a null argument is
                // stored under its key as null.
                HashMap<String, String> mapParams = new HashMap<>();
                mapParams.put("email", emailId);
                mapParams.put("country", co);
                mapParams.put("state", stat);
                mapParams.put("gender", gend);
                return mapParams;
            default:
                final String email__ = this.email;
                final String country_ = country;
                final String state_ = state;
                final String gender_ = gender;
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("email",email__);
                paramsMap.put("country",country_);
                paramsMap.put("state",state_);
                paramsMap.put("gender",gender_);
                return paramsMap;
        }
    }
}
