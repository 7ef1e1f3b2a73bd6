package adutil;

import android.content.Context;

import com.google.android.gms.internal.ads.sj;

/**
 * Stand-in (the ads SDK is not served here): turns an ad request into the form the ad service (dv.V0)
 * takes; the stand-in service takes the request itself.
 */
public final class RequestConverter {
    public static Object convert(Context context, sj request) {
        return request;
    }
}
