package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for Google's rewarded ad (the ads SDK is not served here). a(context, request, callback)
 * loads one through its ad service a (dv) and hands it to the callback; b(activity, listener) shows
 * it: the full-screen callback c.y hears "shown", the listener gets the reward, then "dismissed".
 * Whether an ad is to be loaded at all is the caller's answer from the server (AdManager.php "run").
 */
public final class mv {
    /** The ad service that loads this ad. */
    public dv a;
    /** The context the ad is loaded in. */
    public final Context b;
    /** Holds the full-screen content callback (y) that the app sets after the load. */
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public k8.d_2 y;
    }

    public mv(Context context) {
        b = context;
        a = new dv();
    }

    public static void a(Context context, v3.e_2 request, i4.a_2 callback) {
        mv ad = new mv(context);
        try {
            ad.a.V0(request, new nv(callback, ad));
        } catch (RemoteException e) {
            Log.d("Ads", "Could not load the rewarded ad", e);
        }
    }

    public void b(Activity activity, adevents.RewardListener listener) {
        k8.d_2 screen = c.y;
        if (screen != null) {
            screen.k();
        }
        listener.onUserEarnedReward();
        if (screen != null) {
            screen.i();
        }
    }
}
