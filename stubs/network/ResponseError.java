package network;

import com.android.volley.VolleyError;

/** Bridge: Volley's VolleyError under the name the app's files use, carrying the original's message. */
public class ResponseError extends VolleyError {
    public ResponseError(VolleyError error) {
        super(error.getMessage(), error);
    }
}
