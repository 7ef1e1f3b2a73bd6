package callback;

/**
 * Bridge: Volley's Response.Listener under the name the app's files use; onSuccess2 is onResponse.
 * A response.SuccessCallback too, as the files hand one where the other is asked for.
 */
public interface SuccessCallback extends response.SuccessCallback {
    void onSuccess2(Object response);

    @Override
    default void onResponse(Object response) {
        onSuccess2(response);
    }
}
