/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package viewcompat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
