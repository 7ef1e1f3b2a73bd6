/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package l;

import android.os.Bundle;

public class g_2 {
    public g_2(Object owner, String str, Bundle bundle) {
    }
}
