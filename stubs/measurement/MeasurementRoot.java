/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measurement;

public class MeasurementRoot {
    public MeasurementPrefs prefs;
    public MeasurementLog log;
    public EventLogger events;
    public MeasurementFlags config;
    public Object clock;

    public static void checkPrefs(MeasurementPrefs prefs) {
    }

    public static void checkLog(MeasurementLog log) {
    }

    public static void checkEvents(EventLogger events) {
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionManager getSessionStore() {
        return null;
    }
}
