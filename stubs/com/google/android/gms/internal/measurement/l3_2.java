/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.measurement;

public class l3_2 {
}
