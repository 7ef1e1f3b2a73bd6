/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

import android.content.Context;

public class k_2 {
    public k_2(Context context, i0_2 service, c1_2 fallback) {
    }
}
