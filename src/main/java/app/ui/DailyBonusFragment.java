/*
 * Shows the daily bonus claim button and decides how it looks from the server's record of the
 * user's last claim. The t override sets up the session, dispatcher and today's date. The u
 * override inflates the layout, loads the user email from preferences and, when connected, sends a
 * GET whose DailyBonusHandler callbacks (modes 2 and 3) later update claimButton. Because u reads
 * the fields that t fills, t must run first.
 */
package app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyBonusFragment extends androidx.fragment.app.r_2 {
    public static final int DEFAULT_MODE = 0;
    public Button claimButton;
    public app.connectivity.ConnectivityChecker network;
    public ResponseDispatcher queue;
    public String lastBonusDate;
    public String todayDate;
    public UserSession user;

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        this.network = new app.connectivity.ConnectivityChecker(j(), 3);
        this.user = new UserSession(j());
        this.queue = new ResponseDispatcher(j(), 3);
        // The handler compares this string with the server's bonusDate using exact equality, so
        // the server must use the same "dd-MMM-yyyy" pattern. The month abbreviation depends on
        // the device locale.
        this.todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        MediaPlayer coinSound = MediaPlayer.create(j(), R.raw.coin_sound);
        if (coinSound != null) {
            coinSound.release();
        }
    }

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.daily_bonus, viewGroup, false);
        this.claimButton = (Button) view.findViewById(R.id.claimBonusBtn);
        UserSession u_s = this.user;
        String pref = u_s.getPref("name");
        u_s.userEmail = pref;
        // When the device is offline no request is sent, so the progress dialog is never shown and
        // the button keeps its layout defaults.
        if (app.connectivity.ConnectivityChecker.isConnected(j())) {
            this.user.showProgress(j());
            // Uri.encode escapes the email, so characters such as '+' or '@' cannot break the
            // query string.
            String url = "https://game-server.example/records.php?email=" + Uri.encode(this.user.userEmail);
            StringRequest request = new StringRequest(Request.Method.GET, url, new DailyBonusHandler(this, 2), new DailyBonusHandler(this, 3));
            app.queue.RequestQueueHolder.getInstance(K()).add(request);
        }
        // The click listener is attached whether or not the records request was sent.
        this.claimButton.setOnClickListener(new ScreenClickListener(this, 8));
        return view;
    }
}
