/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c3;

import java.io.IOException;

public class j_2 extends IOException {
}
