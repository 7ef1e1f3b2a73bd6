package com.google.android.gms.internal.ads;

/** Stand-in (the ads SDK is not served here): an ad request builder's parameters; builder is their builder. */
public class rj {
    public final app.ui.LoginResponseListener builder;

    public rj(app.ui.LoginResponseListener builder) {
        this.builder = builder;
    }
}
