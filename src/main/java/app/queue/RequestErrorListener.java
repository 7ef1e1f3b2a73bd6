package app.queue;

import android.util.Log;

import http.ErrorCallback;
import http.ResponseError;

/**
 * A request's error listener that has nothing to show the error on: it logs it. kind tells the
 * request it serves.
 */
public class RequestErrorListener implements ErrorCallback {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(ResponseError error) {
        Log.e("RequestError", "request " + kind + ": " + error.getMessage(), error);
    }
}
