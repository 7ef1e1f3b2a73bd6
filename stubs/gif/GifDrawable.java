/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
}
