package com.google.android.gms.internal.ads;

/** Stand-in (the ads SDK is not served here): an ad request builder's parameters; builder is their builder. */
public class rj {
    public final y1.f_2 builder;

    public rj(y1.f_2 builder) {
        this.builder = builder;
    }
}
