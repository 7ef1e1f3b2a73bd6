/**
 * Stand-in for the sign-in service's task: already finished when made; q hands it to the
 * completion listener on the main thread, as the service does.
 */
package auth;

import android.os.Handler;
import android.os.Looper;

public final class AuthTask {
    private final Exception exception;

    AuthTask(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public AuthTask q(AuthCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
