/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.measurement;

public class f7_2 {
    public static f7_2 z;
    public f7_2 y;

    public Object zza() {
        return null;
    }
}
