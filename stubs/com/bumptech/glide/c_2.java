package com.bumptech.glide;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/**
 * Stand-in declaration: a type the carried copies of library code name (a drag-helper callback with
 * overridable members, and static helpers); only the members they call. u0/p0 log, as their callers'
 * messages say.
 */
public abstract class c_2 {
    public void I(View view, int pointerId) {
    }

    public void J(int state) {
    }

    public void K(View view, int left, int top) {
    }

    public void L(View view, float xvel, float yvel) {
    }

    public int e(View child, int left) {
        return 0;
    }

    public boolean e0(View child, int pointerId) {
        return false;
    }

    public int g(View child, int top) {
        return 0;
    }

    public int z(View child) {
        return 0;
    }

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
