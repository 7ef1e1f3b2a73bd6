/*
 * Error-only Volley listener that stores a target and a kind; for kind 0 it casts the target to
 * Unscramble and shows the error's message, and it ignores any other kind.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.Unscramble;

/** The app's error listener for a screen's request: kind 0 tells Unscramble its word request failed. */
public final class UnscrambleErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public UnscrambleErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                // String.valueOf shows the text null when the error has no message, instead of
                // passing null to the toast.
                Toast.makeText((Unscramble) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
