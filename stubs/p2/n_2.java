package p2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Bridge: Volley's Response.ErrorListener under the name the app's files use; k is onErrorResponse. */
public interface n_2 extends Response.ErrorListener {
    void k(q_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        k(new q_2(error));
    }
}
