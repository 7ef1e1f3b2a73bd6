/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package events;

public class EventHub {
    public EventTable eventTable;

    public static void checkInitialized(EventTable table) {
    }
}
