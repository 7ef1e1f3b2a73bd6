/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsCompat;

public class InsetsLayout extends CoordinatorLayout {
    public WindowInsetsCompat L;
    public boolean M;

    public InsetsLayout(Context context) {
        super(context);
    }
}
