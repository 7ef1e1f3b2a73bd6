package com.google.android.gms.internal.ads;

/**
 * Stand-in for the rewarded ad's load listener (the ads SDK is not served here): passes the loaded ad
 * to the app's load callback.
 */
public class nv {
    public final i4.a_2 callback;
    public final mv ad;

    public nv(i4.a_2 callback, mv ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a() {
        callback.D(ad);
    }
}
