/*
 * Runs a screen's step after a delay posted elsewhere. The only step here is Splash choosing the
 * next screen.
 */
package app.tasks;

import android.content.Intent;

import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.Splash;

import app.connectivity.ConnectivityChecker;

/** A step posted to run later: kind picks the step, target is its screen. */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Splash hands off: offline to NoInternet, logged in to the main screen, else to
                // the log-in screen.
                Splash splash = (Splash) target;
                Class next;
                // Connectivity is checked first, so an offline device goes to NoInternet even when
                // logged in. The session's "email" flag then picks between the main and log-in
                // screens.
                if (!ConnectivityChecker.isConnected(splash)) {
                    next = NoInternet.class;
                } else if (splash.session.getBoolPref("email")) {
                    next = MainActivity.class;
                } else {
                    next = LoginActivity.class;
                }
                splash.startActivity(new Intent(splash, next));
                // Finishing Splash keeps it off the back stack, so Back from the next screen does
                // not return to it.
                splash.finish();
                return;
            default:
                return;
        }
    }
}
