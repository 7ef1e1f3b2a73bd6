package k6;

/** The app's request queue holder (app.queue.RequestQueueHolder) under the name its callers use: e = getInstance, a = add. */
public final class b_2 extends app.queue.RequestQueueHolder {
}
