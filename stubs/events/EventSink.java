/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package events;

public class EventSink {
    public void logOneArg(Object arg, String message) {
    }

    public void logTwoArgs(Object arg1, Object arg2, String message) {
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void logMessage(String message) {
    }
}
