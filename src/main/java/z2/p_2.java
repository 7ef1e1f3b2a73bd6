package z2;

import android.content.Context;

/** The app's connectivity check (app.connectivity.ConnectivityChecker) under the name its callers use; a = isConnected. */
public final class p_2 extends app.connectivity.ConnectivityChecker {
    public p_2(Context context, int kind) {
        super(context, kind);
    }

    public static boolean a(Context context) {
        return isConnected(context);
    }
}
