package queue;

/** The app's logging error listener (app.queue.RequestErrorListener) under the name its callers use. */
public final class RequestErrorListener extends app.queue.RequestErrorListener {
    public RequestErrorListener(int kind) {
        super(kind);
    }
}
