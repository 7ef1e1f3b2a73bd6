/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c8;

import java.nio.charset.Charset;

public interface w_2 {
    Charset a(Charset defaultValue);
}
