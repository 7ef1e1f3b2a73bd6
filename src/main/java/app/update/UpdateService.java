/*
 * Creates its connection at construction, and offers a shared logger and a factory for a task that
 * has already failed.
 */
package app.update;

import android.util.Log;

/**
 * The update library's service client: asks the Play Store, through `connection`, for update
 * offers. `connection` is null when the Play Store cannot be reached.
 */
public final class UpdateService {
    public static final Logger logger = new Logger();
    public final f6.e_2 connection;

    public UpdateService() {
        this.connection = new f6.e_2();
    }

    /** A task that has already failed because the update API is not available. */
    public static o.b_2 unavailable() {
        // The exception is set before the task is returned, so a caller always receives a task
        // that has already failed.
        i6.f_2 source = new i6.f_2();
        source.setException(new IllegalStateException("Install Error(-9): The API is not available on this device."));
        return source.a;
    }

    public static final class Logger {
        public void info(String format, Object... args) {
            // Every message is formatted first, then logged at info level under the
            // AppUpdateService tag.
            Log.i("AppUpdateService", String.format(format, args));
        }
    }
}
