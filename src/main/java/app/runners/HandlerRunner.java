/*
 * Reschedules itself on the given Handler while its step has more to do. The first post must come
 * from the caller.
 */
package app.runners;

import android.os.Handler;

import com.vellenor.miles.Splash;

/** A step run again and again through a Handler: kind picks the step, target is its screen. */
public final class HandlerRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Handler handler;

    public HandlerRunner(int kind, Object target, Handler handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                // Splash shows one more letter of the app name every 300 ms until it is whole.
                Splash splash = (Splash) target;
                // tick is raised before the substring is taken, so the first run shows one letter.
                // With a five-letter name the runs show 1 to 5 letters, and the last run posts
                // nothing, which ends the loop. tick must start below the name's length.
                splash.tick++;
                splash.appNameView.setText(splash.appName.substring(0, splash.tick));
                if (splash.tick < splash.appName.length()) {
                    handler.postDelayed(this, 300);
                }
                return;
            default:
                return;
        }
    }
}
