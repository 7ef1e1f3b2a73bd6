/*
 * Checks the server's answer before loading a banner ad into adView, so an ad loads only when the
 * server says so.
 */
package app.ui;

import com.android.volley.Response;
import com.google.android.gms.ads.AdView;

/**
 * AdManager.loadAd's answer from AdManager.php: on "run" the banner loads an ad.
 */
public final class BannerResponseListener implements Response.Listener {
    public final Object owner;
    public final AdView adView;
    public final int kind;

    public BannerResponseListener(Object owner, AdView adView, int kind) {
        this.owner = owner;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        // The match on "run" is exact, and any other answer leaves the banner empty. The ad
        // request is built from a kind-12 LoginResponseListener.
        if ("run".equals(response)) {
            adView.loadAd(new v3.e_2(new LoginResponseListener(12)));
        }
    }
}
