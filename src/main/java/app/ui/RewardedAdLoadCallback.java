/*
 * The load callback for the rewarded ad requested by AdManager. On failure, it logs the error and
 * clears rewardedAd. On success, it stores the ad, reveals the label and attaches a
 * FullScreenAdCallback, so that dismissing the ad clears the field again.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mv;

public final class RewardedAdLoadCallback extends i4.a_2 {
    public final AdManager adManager;
    public final TextView label;

    public RewardedAdLoadCallback(AdManager adManager2, TextView textView) {
        adManager = adManager2;
        label = textView;
    }

    @Override
    public final void C(v3.j_2 adError) {
        Log.d("ContentValues", (String) adError.c);
        this.adManager.rewardedAd = null;
    }

    @Override
    public final void D(Object obj) {
        mv rewardedAd = (mv) obj;
        AdManager adManager2 = adManager;
        adManager2.rewardedAd = rewardedAd;
        Log.d("ContentValues", "Ad was loaded.");
        label.setVisibility(View.VISIBLE);
        mv rewardedAd2 = (mv) adManager2.rewardedAd;
        FullScreenAdCallback callback = new FullScreenAdCallback(this, 0);
        // Variant 0 is required here, because FullScreenAdCallback casts its owner to this class
        // for that variant.
        rewardedAd2.c.y = callback;
    }
}
