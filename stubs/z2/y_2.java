/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package z2;

import android.content.res.Resources;

public class y_2 implements u {
    public y_2(Resources resources, u uriLoader) {
    }
}
