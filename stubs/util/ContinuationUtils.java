/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package util;

import continuation.SuspendContinuation;

public class ContinuationUtils {
    public static SuspendContinuation intercepted(SuspendContinuation continuation) {
        return null;
    }
}
