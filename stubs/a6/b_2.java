package a6;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up call (MobileAds.initialize; the SDK is not served here):
 * nothing to start, so it does nothing.
 */
public class b_2 {
    public static void H(Context context, Object onInitialized) {
    }
}
