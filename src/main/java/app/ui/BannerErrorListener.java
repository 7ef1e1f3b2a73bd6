/*
 * Logs a failed banner check at debug level under the tag "ContentValues". Nothing is shown to the
 * user.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** AdManager.loadAd's error listener for AdManager.php: the banner stays empty, the error is logged. */
public final class BannerErrorListener implements Response.ErrorListener {
    public final Object owner;
    public final int kind;

    public BannerErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // String.valueOf lets a null message be logged as "null".
        Log.d("ContentValues", String.valueOf(error.getMessage()));
    }
}
