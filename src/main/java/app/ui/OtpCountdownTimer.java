/*
 * Counts down the OTP resend wait, writing the remaining time into the screen's timer text as
 * mm:ss once per second. When it finishes, it makes that text clickable and replaces it with
 * "Resend OTP".
 */
package app.ui;

import android.os.CountDownTimer;

import com.vellenor.miles.OTP;

import java.util.concurrent.TimeUnit;

public final class OtpCountdownTimer extends CountDownTimer {
    public final OTP screen;

    public OtpCountdownTimer(OTP otp, long millisInFuture) {
        super(millisInFuture, 1000);
        screen = otp;
    }

    public final void onFinish() {
        screen.timerText.setText("00:00");
        screen.timerText.setClickable(true);
        screen.timerText.setText("Resend OTP");
    }

    public final void onTick(long j) {
        // Seconds are the total seconds minus the whole minutes. For example, 95000 ms gives 1
        // minute and 95 - 60 = 35 seconds, shown as 01:35.
        this.screen.timerText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}));
    }
}
