/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package events;

import java.util.Map;

public interface NetworkCallback {
    void reportResult(String message, int code, Throwable exception, byte[] bytes, Map features);
}
