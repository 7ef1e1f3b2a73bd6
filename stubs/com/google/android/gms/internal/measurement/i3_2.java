/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class i3_2 {
    public static String[] i;
    public ContentResolver a;
    public Uri b;
}
