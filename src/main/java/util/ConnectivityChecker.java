package util;

import android.content.Context;

/** The app's connectivity check (app.connectivity.ConnectivityChecker) under the name this package's callers use. */
public final class ConnectivityChecker extends app.connectivity.ConnectivityChecker {
    public ConnectivityChecker(Context context, int kind) {
        super(context, kind);
    }
}
