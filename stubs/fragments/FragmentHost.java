/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package fragments;

import android.view.View;

public interface FragmentHost {
    boolean scrollToNext(View page);
}
