/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package callbacks;

import coroutines.CancellableWaiter;

public class ContinuationCallback {
    public ContinuationCallback(CancellableWaiter waiter, int kind) {
    }
}
