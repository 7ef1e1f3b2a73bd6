/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.ads;

public interface nc1 {
    void e(oc1 event);
}
