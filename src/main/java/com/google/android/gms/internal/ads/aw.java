package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.TextView;

import com.vellenor.miles.R;

import java.util.Calendar;

/** The home screens' greeting helper: q(textView) greets the user by the time of day. */
public final class aw {
    public final Context context;

    public aw(Context context) {
        this.context = context;
    }

    public final void q(TextView textView) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int greeting = hour < 12 ? R.string.greet_morning : hour < 17 ? R.string.greet_afternoon : R.string.greet_evening;
        textView.setText(context.getString(greeting));
    }
}
