/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package transientbar;

public class BarManager {
    public Object lock;
    public BarRecord current;

    public static BarManager getInstance() {
        return null;
    }

    public void pauseTimeout(BarCallback callback) {
    }

    public boolean isCurrent(BarCallback callback) {
        return false;
    }

    public void scheduleTimeout(BarRecord record) {
    }
}
