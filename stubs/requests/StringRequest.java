package requests;

import com.android.volley.Response;

/** Bridge: Volley's StringRequest under the name the app's files use (one class with requests.WebRequest). */
public class StringRequest extends WebRequest {
    public StringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
