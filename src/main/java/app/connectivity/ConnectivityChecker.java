/*
 * Asks the system connectivity service whether the active network is connected. Screens call the
 * static isConnected.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a working connection. */
public class ConnectivityChecker {
    public final Context context;
    public final int kind;

    public ConnectivityChecker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline, so the result is
        // false rather than a crash.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
