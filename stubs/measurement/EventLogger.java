/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void setUserProperty(long time, long value, String origin, String name) {
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
    }
}
