package response;

import com.android.volley.Response;

/** Bridge: Volley's Response.Listener under the name the app's files use; onSuccess is onResponse. */
public interface SuccessCallback extends Response.Listener {
    void onSuccess(Object response);

    @Override
    default void onResponse(Object response) {
        onSuccess(response);
    }
}
