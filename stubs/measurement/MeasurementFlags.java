/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measurement;

public class MeasurementFlags {
    public static Object flagSessionReset;
    public static Object flagBackgroundStart;
    public static Object flagSessionReferrer;

    public boolean isFlagEnabled(String appId, Object flag) {
        return false;
    }
}
