package queue;

/** The app's logging error listener (app.queue.RequestErrorListener) under the name its callers use. */
public final class ErrorHandler extends app.queue.RequestErrorListener {
    public ErrorHandler(int kind) {
        super(kind);
    }
}
