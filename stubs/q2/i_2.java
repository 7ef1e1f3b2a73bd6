package q2;

import com.android.volley.Response;

import java.util.Map;

/** Bridge: Volley's StringRequest (requests.WebRequest) under the name the app's files use; h is getParams. */
public class i_2 extends requests.WebRequest {
    public i_2(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map h() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return h();
    }
}
