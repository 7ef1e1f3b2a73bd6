package adconfig;

import com.google.android.gms.internal.ads.rj;

/**
 * Stand-in (the ads SDK is not served here): the ad request builder, app.ui.LoginResponseListener in
 * its ad-request role (kind 12, as AdManager's rewarded ad builds it), under the name Events' listener
 * uses; params holds what the request is made from.
 */
public class AdConfigBuilder extends app.ui.LoginResponseListener {
    public final rj params;

    public AdConfigBuilder(int kind) {
        super(kind);
        params = new rj(this);
    }
}
