/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public class FontResources {
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, androidx.appcompat.widget.v0_2 callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return null;
    }
}
