/*
 * Holds one Context, fixed at construction, for the update code to read.
 */
package app.update;

import android.content.Context;

/** The update library's holder of the application context. */
public final class UpdateContext {
    public final Context context;

    public UpdateContext(Context context) {
        this.context = context;
    }
}
