package com.google.android.gms.internal.ads;

/** Stand-in (the ads SDK is not served here): the ad request (v3.e_2) made from a builder's parameters. */
public class sj extends v3.e_2 {
    public sj(rj params) {
        super(params.builder);
    }
}
