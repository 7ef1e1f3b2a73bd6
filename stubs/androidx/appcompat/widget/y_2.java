/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class y_2 {
    public y_2 a;

    public static y_2 a() {
        return null;
    }

    public Drawable g(Context context, int resId, boolean failIfNotKnown) {
        return null;
    }
}
