/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class n_2 {
    public Object z;

    public n_2(InputStream stream, ArrayPool pool) {
    }

    public n_2(ParcelFileDescriptor descriptor) {
    }

    public ParcelFileDescriptor a() {
        return null;
    }
}
