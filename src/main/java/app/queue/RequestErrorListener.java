/*
 * Error listener for requests whose screen shows nothing on failure. It only writes to the log.
 */
package app.queue;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A request's error listener that has nothing to show the error on: it logs it. kind tells the
 * request it serves.
 */
public class RequestErrorListener implements Response.ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The kind in the text tells which request failed, and passing error along also logs its
        // stack trace.
        Log.e("RequestError", "request " + kind + ": " + error.getMessage(), error);
    }
}
