/*
 * Picks a greeting string by the device's current hour and sets it on the given view.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.vellenor.miles.R;

import java.util.Calendar;

/** The home screens' greeting helper: greet(textView) greets the user by the time of day. */
public final class Greeter {
    public final Context context;

    public Greeter(Context context) {
        this.context = context;
    }

    public final void greet(TextView textView) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23. Before 12 is morning, 12 to 16 is afternoon, and 17 on is
        // evening. At 16:59 the hour is 16, so the greeting is afternoon.
        int greeting = hour < 12 ? R.string.greet_morning : hour < 17 ? R.string.greet_afternoon : R.string.greet_evening;
        textView.setText(context.getString(greeting));
    }
}
