/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package resetters;

import factorypools.Resetter;

public class ResetterImpl implements Resetter {
    public int kind;
}
