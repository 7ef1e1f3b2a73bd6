/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.ads;

public interface j10 {
    void release(boolean b);
}
