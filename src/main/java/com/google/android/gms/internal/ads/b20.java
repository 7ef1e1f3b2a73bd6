package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * ProfileFragment's view binding (fragment_profile): one field a view, in constructor order a..v;
 * the fields ProfileLoadListener reads carry its names (countryText is the user name view, the
 * three stats are the daily bonus, quiz and time reward values).
 */
public final class b20 {
    public final View a, b, pointsMinText, pointsMaxText, e, f, g, h, i, j, k, l, m, n, o, p, q,
            loadingSpinner, levelText, t, countryText, v;

    public b20(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
               View l, View m, View n, View o, View p, View q, View r, View s, View t, View u, View v) {
        this.a = a;
        this.b = b;
        this.pointsMinText = c;
        this.pointsMaxText = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.loadingSpinner = r;
        this.levelText = s;
        this.t = t;
        this.countryText = u;
        this.v = v;
    }
}
