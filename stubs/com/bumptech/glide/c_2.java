package com.bumptech.glide;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/**
 * Stand-in declaration: a type the carried copies of library code name (static helpers); only the
 * members they call. u0/p0 log, as their callers' messages say.
 */
public abstract class c_2 {
    public static void p0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void u0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static ImageHeaderParser.ImageType y(List parsers, loading.ParcelTypeReader reader) {
        return null;
    }

    public static ImageHeaderParser.ImageType x(ArrayPool pool, bitmap.BufferedImageStream stream, List parsers) {
        return null;
    }
}
