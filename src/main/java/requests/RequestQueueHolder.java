package requests;

/** The app's request queue holder (app.queue.RequestQueueHolder) under the name this package's callers use. */
public final class RequestQueueHolder extends app.queue.RequestQueueHolder {
}
