/*
 * Waits five seconds on the MyInfo screen, then hides its progress bar, toasts the given message
 * and opens MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.MainActivity;
import com.vellenor.miles.MyInfo;

public final class RedirectCountDownTimer extends CountDownTimer {
    public final MyInfo info;
    public final String message;

    public RedirectCountDownTimer(MyInfo myInfo, String msg) {
        // Runs 5000 ms in total with a 1000 ms interval; onTick does nothing, so only the finish
        // has any effect.
        super(5000, 1000);
        this.info = myInfo;
        this.message = msg;
    }

    @Override
    public final void onFinish() {
        MyInfo myInfo = this.info;
        myInfo.progressBar.setVisibility(View.GONE);
        Toast.makeText(myInfo, message, Toast.LENGTH_SHORT).show();
        myInfo.startActivity(new Intent(myInfo.getApplicationContext(), MainActivity.class));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
