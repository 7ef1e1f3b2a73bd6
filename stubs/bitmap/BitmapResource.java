/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import engine.Resource;

public class BitmapResource {
    public static Resource obtain(Bitmap bitmap, BitmapPool pool) {
        return null;
    }
}
