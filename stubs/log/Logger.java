/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package log;

public class Logger {
    public static void error(String message, Throwable error) {
    }
}
