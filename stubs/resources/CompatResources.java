/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class CompatResources {
    public static Drawable getDrawable(Context context, int resId) {
        return null;
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return null;
    }
}
