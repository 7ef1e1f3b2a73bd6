package adloading;

import adevents.AdFailure;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback (i4.a_2) under the names Events' callback
 * uses: onAdLoaded(ad) and onAdFailedToLoad(error).
 */
public abstract class AdLoadListener extends i4.a_2 {
    public abstract void onAdFailedToLoad(AdFailure adError);

    public abstract void onAdLoaded(Object ad);

    @Override
    public void C(v3.j_2 adError) {
        onAdFailedToLoad(new AdFailure(adError));
    }

    @Override
    public void D(Object ad) {
        onAdLoaded(ad);
    }
}
