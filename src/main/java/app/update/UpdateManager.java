/*
 * Starts in-app update flows and asks an UpdateService for update info. startUpdate uses default
 * options to pick a pending intent and launches it from a MainActivity with request code 100.
 * requestUpdateInfo logs the package name, sends it over the service connection with an
 * UpdateInfoCallback, and returns source.a from the i6.f_2 shared by the callback and the call.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.vellenor.miles.MainActivity;

public final class UpdateManager {
    public final Context context;
    public final UpdateService updateService;

    public UpdateManager(UpdateService updateService, Context context) {
        new Handler(Looper.getMainLooper());
        this.updateService = updateService;
        this.context = context;
    }

    public static void startUpdate(final UpdateIntents update, final MainActivity activity) throws IntentSender.SendIntentException {
        UpdateOptions updateOptions = UpdateOptions.defaults();
        PendingIntent intentFor = null;
        if (activity == null) return;
        if (update != null) {
            intentFor = update.getIntent(updateOptions);
        }

        // The flag is set before launching, so a repeat call on the same instance is ignored even
        // if the launch throws.
        if (intentFor != null && !update.updateStarted) {
            update.updateStarted = true;

            activity.startIntentSenderForResult(update.getIntent(updateOptions).getIntentSender(), 100, null, 0, 0, 0, null);
        }
    }

    public o.b_2 requestUpdateInfo() {
        String packageName = context.getPackageName();
        f6.e_2 connection = updateService.connection;
        if (connection == null) {
            // Without a connection, UpdateService.unavailable() is returned at once and nothing is
            // logged.
            return UpdateService.unavailable();
        }
        Object[] args = {packageName};
        UpdateService.logger.info("requestUpdateInfo(%s)", args);
        i6.f_2 source = new i6.f_2();
        connection.b(new UpdateInfoCallback(updateService, source, packageName, source), source);
        return source.a;
    }
}
