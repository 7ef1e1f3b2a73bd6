/*
 * A Runnable that, when run, asks the service's connection for one package's update info and
 * completes the stored source with the result.
 */
package app.update;

/**
 * One update-info request for a package: run through the service connection, it puts the
 * service's answer (an UpdateIntents) into the completion source.
 */
public final class UpdateInfoCallback implements Runnable {
    public final UpdateService service;
    public final i6.f_2 source;
    public final String packageName;

    // The last argument is the source that hears a failure; it is the same source as the second.
    public UpdateInfoCallback(UpdateService service, i6.f_2 source, String packageName, i6.f_2 failureSource) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // The call is made only when run is invoked, not at construction, and on whichever thread
        // runs it.
        source.setResult(service.connection.requestUpdateInfo(packageName));
    }
}
