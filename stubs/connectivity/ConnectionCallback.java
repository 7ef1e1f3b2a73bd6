/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package connectivity;

import connection.ConnectionResult;

public interface ConnectionCallback {
    void addListener(ConnectionResult result);
}
