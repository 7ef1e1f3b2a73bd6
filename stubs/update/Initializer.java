package update;

import android.content.Context;

/**
 * Bridge: the ads SDK's initializer under the name Quiz uses. It is the same call AdManager.loadAd
 * makes as a6.b_2.H (the ads stand-in), so it goes there.
 */
public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Context context, callback.Callback listener) {
        a6.b_2.H(context, listener);
    }
}
