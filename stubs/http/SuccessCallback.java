package http;

import com.android.volley.Response;

/** Bridge: Volley's Response.Listener under the name the app's files use. */
public interface SuccessCallback extends Response.Listener {
}
