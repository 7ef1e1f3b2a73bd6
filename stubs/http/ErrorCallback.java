package http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Bridge: Volley's Response.ErrorListener under the name the app's files use. */
public interface ErrorCallback extends Response.ErrorListener {
    void onErrorResponse(ResponseError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(new ResponseError(error));
    }
}
