/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r8;

import java.lang.reflect.Type;

public interface e_2 {
    Object d(y_2 call);

    Type o();
}
