/**
 * Stand-in for the Play Store's update service (not available here), reached through
 * UpdateService.connection. It reports no update for any package unless a test's own call has set
 * `offer`; it never offers one by itself.
 */
package f6;

import app.update.UpdateIntents;

public final class e_2 {
    /** The update a test offers; null means none. */
    public static UpdateIntents offer;

    /** Runs a request against the service; its answer goes to the request's completion source. */
    public void b(Runnable request, i6.f_2 source) {
        request.run();
    }

    /** The service's answer for one package: the offered update, or "no update" (type 1). */
    public UpdateIntents requestUpdateInfo(String packageName) {
        if (offer != null) {
            return offer;
        }
        return new UpdateIntents(1, 0, 0, null, null, null, null);
    }
}
