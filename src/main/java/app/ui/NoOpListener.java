/*
 * Listener for requests whose answer and error need no handling. Both callbacks are empty, so
 * failures pass silently.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A request's listener that needs nothing done with the answer or the error. */
public final class NoOpListener implements Response.Listener, Response.ErrorListener {
    @Override
    public final void onResponse(Object response) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
