/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package y7;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
