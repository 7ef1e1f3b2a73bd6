/*
 * Accepts Volley success and error callbacks and discards both, so a request that uses it reports
 * nothing.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpResponse implements Response.ErrorListener, Response.Listener {
    public NoOpResponse(int i) {}

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String)object;
    }
}
