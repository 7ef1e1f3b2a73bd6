/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package types;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getType();
}
