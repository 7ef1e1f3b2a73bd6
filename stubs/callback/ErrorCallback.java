package callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Bridge: Volley's Response.ErrorListener under the name the app's files use; onError is onErrorResponse. */
public interface ErrorCallback extends Response.ErrorListener {
    void onError(ResponseError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onError(new ResponseError(error));
    }
}
