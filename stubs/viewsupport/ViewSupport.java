/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package viewsupport;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap;
}
