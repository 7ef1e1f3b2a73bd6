/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package coroutines;

import continuation.SuspendContinuation;
import network.service.CancelCallHandler;

public class CancellableWaiter {
    public CancellableWaiter(SuspendContinuation delegate) {
    }

    public void invokeOnCancellation(CancelCallHandler handler) {
    }

    public Object getResult() {
        return null;
    }
}
