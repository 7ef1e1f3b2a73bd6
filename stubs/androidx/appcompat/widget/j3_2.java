/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.appcompat.widget;

public class j3_2 {
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;

    public Object a(Class type) {
        return null;
    }

    public Object j(Class type) {
        return null;
    }

    public Object e(Class type) {
        return null;
    }

    public Object f(Object key) {
        return null;
    }
}
