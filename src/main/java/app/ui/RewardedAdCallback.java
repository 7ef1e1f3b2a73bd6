/*
 * Receives the result of loading a rewarded ad for Events. A failure logs the message and clears
 * Events.rewardedAd; a success stores the ad, shows adReadyView and attaches a
 * FullScreenAdCallback with id 1.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.mv;
import com.vellenor.miles.Events;

import adloading.AdLoadListener;
import adevents.AdFailure;

public final class RewardedAdCallback extends AdLoadListener {
    public final Events events;

    public RewardedAdCallback(Events events) {
        this.events = events;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure adError) {

        // Handle the error.

        Log.d("ContentValues", (String) adError.message);

        // Clearing the field means a failed load never leaves an older ad in place.
        events.rewardedAd = null;

    }


    @Override

    public final void onAdLoaded(Object ad) {

        mv rewardedAd = (mv) ad;

        events.rewardedAd = rewardedAd;

        Log.d("ContentValues", "Ad was loaded.");
        events.adReadyView.setVisibility(View.VISIBLE);

        events.rewardedAd.c.y = new FullScreenAdCallback(this, 1);

    }

}
