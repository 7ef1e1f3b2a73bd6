/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package n0;

import android.view.View;

public interface o_2 {
    boolean b(View view);
}
