/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package handler;

import connection.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
