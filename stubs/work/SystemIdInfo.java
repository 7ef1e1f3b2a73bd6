/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package work;

public class SystemIdInfo {
    public SystemIdInfo(String workSpecId, int systemId) {
    }
}
