/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package subscription;

public class AdLoadedListener {
    public AdLoadedListener(int kind, Object owner, Subscription subscription) {
    }
}
