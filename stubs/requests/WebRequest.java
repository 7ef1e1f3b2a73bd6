package requests;

import com.android.volley.Response;

/** Bridge: Volley's StringRequest under the name the app's files use. */
public class WebRequest extends com.android.volley.toolbox.StringRequest {
    public WebRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
