/*
 * Reaches the test server through reflection on standin.Server in the system class loader. Every
 * helper is a static call by method name with String arguments, and results come back as plain
 * values. Tests call start and then reset in @Before, so each test begins from the seeded data.
 */
package com.vellenor.miles;

import java.util.Map;

/**
 * The stand-in server (stubs/server, package standin) for tests: start() brings it up once per JVM,
 * on 127.0.0.1:443. It is loaded by the JVM's own class loader, not by Robolectric's sandbox, so one
 * server serves every test; its state comes back as plain maps, lists and strings.
 */
public final class StandIn {
    private StandIn() {}

    private static Object call(String method, Object... args) {
        try {
            // Loaded and initialized through the system loader, outside Robolectric's sandbox.
            Class<?> server = Class.forName("standin.Server", true, ClassLoader.getSystemClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            // Every parameter type is String, so only server methods taking Strings alone can be
            // reached; start and reset take none.
            for (int i = 0; i < args.length; i++) types[i] = String.class;
            return server.getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            // An InvocationTargetException is unwrapped to the server's own exception; any other
            // reflective failure without a cause is wrapped itself.
            throw new IllegalStateException("stand-in server: " + method, e.getCause() != null ? e.getCause() : e);
        }
    }

    public static void start() {
        call("start");
    }

    /** back to the state of stubs/server/data.json, mailbox emptied */
    public static void reset() {
        call("reset");
    }

    /** the last message mailer.php sent to this address (a code), or null */
    public static String lastMail(String to) {
        return (String) call("lastMail", to);
    }

    /** the server's live record of a user ("balance", "exp", "level", dates of missions ...), or null */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(String email) {
        return (Map<String, Object>) call("user", email);
    }

    /** a top-level collection or object of the server's state ("products", "orders", "ads" ...) */
    public static Object data(String name) {
        return call("data", name);
    }
}
