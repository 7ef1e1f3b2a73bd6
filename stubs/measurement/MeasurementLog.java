/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measurement;

public class MeasurementLog {
    public MeasurementLog verbose;

    public void log(String message) {
    }

    public void logValue(long value, String message) {
    }
}
