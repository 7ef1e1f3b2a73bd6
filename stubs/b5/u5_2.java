/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b5;

import android.os.Bundle;

public interface u5_2 {
    void d(String str, Bundle bundle);
}
