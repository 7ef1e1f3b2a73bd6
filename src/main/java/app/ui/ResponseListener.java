/*
 * Wraps a ResponseHandler built from the same fragment and kind, and forwards every answer to it
 * unchanged, so all handling lives in ResponseHandler.
 */
package app.ui;

import com.android.volley.Response;

/** HomeFragment's records answer: ResponseHandler's HomeFragment case under the name HomeFragment uses. */
public final class ResponseListener implements Response.Listener {
    public final ResponseHandler handler;

    public ResponseListener(HomeFragment fragment, int kind) {
        handler = new ResponseHandler(fragment, kind);
    }

    @Override
    public final void onResponse(Object response) {
        handler.onResponse(response);
    }
}
