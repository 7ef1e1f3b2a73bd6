package request;

import com.android.volley.Response;

/** Bridge: Volley's StringRequest under the name the app's files use. */
public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
