/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    public AtomicBoolean newSessionFlag;
    public AtomicLong lastActiveTime;
    public AtomicLong lastSessionId;
    public AtomicReference<String> referrer;

    public boolean hasTimedOut(long now) {
        return false;
    }
}
