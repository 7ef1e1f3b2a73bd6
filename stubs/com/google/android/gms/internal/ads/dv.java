package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the rewarded ad's ad service (the ads SDK is not served here): V0 loads an ad for the
 * request and reports it loaded to the callback.
 */
public class dv {
    public void V0(Object request, nv callback) throws RemoteException {
        callback.a();
    }
}
