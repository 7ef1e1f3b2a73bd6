/*
 * Fragment that fetches the user's unscramble record when its view is built and lets
 * UnscrambleResponseListener set the button state. t creates the session and connectivity checker
 * and builds today's date string. u inflates the layout, sends the request only when connected,
 * and wires the button to ScreenClickListener kind 12.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.connectivity.ConnectivityChecker;
import app.queue.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class DailyUnscrambleFragment extends androidx.fragment.app.r_2 {
    public ConnectivityChecker connectionChecker;
    public UserSession user;
    public String today;
    public String unscrambleResult;
    public Button unscrambleButton;

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        this.connectionChecker = new ConnectivityChecker(j(), 3);
        this.user = new UserSession(j());
        // Built in the same text form the listener compares against: two-digit day, short month
        // name and four-digit year, with month names following the default locale.
        this.today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        this.user.userEmail = this.user.getPref("name");
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.vellenor.miles.R.layout.fragment_daily_unscramble, container, false);
        unscrambleButton = view.findViewById(com.vellenor.miles.R.id.dailyUnScrambleBtn);
        // When offline, no progress is shown and no request is sent, so the button keeps whatever
        // state the layout gives it.
        if (this.connectionChecker.isConnected(j())) {
            this.user.showProgress(j());
            String url = "https://api.example/newr.php?email=" + Uri.encode(this.user.userEmail);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new UnscrambleResponseListener(this), new UnscrambleResponseListener(this));
            RequestQueueHolder.getInstance(K()).add(stringRequest);
        }
        unscrambleButton.setOnClickListener(new ScreenClickListener(this, 12));
        return view;
    }
}
