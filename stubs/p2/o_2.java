package p2;

import com.android.volley.Response;

/** Bridge: Volley's Response.Listener under the name the app's files use; h is onResponse. */
public interface o_2 extends Response.Listener {
    void h(Object response);

    @Override
    default void onResponse(Object response) {
        h(response);
    }
}
