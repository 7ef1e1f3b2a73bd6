package queue;

/** The app's logging error listener (app.queue.RequestErrorListener) under the name its callers use. */
public final class QueueErrorListener extends app.queue.RequestErrorListener {
    public QueueErrorListener(int kind) {
        super(kind);
    }
}
