/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.measurement;

public class b_2 {
    public b_2(String name, long timestamp, Object params) {
    }

    @Override
    public b_2 clone() {
        return null;
    }
}
