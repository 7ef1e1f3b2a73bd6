/*
 * Fragment whose u inflates the view, then requests the user's records and passes both the reply
 * and any error to QuizTimeResponse. It then wires timeButton to ScreenClickListener kind 11. u
 * reads user, which t creates, so t must run first.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellenor.miles.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.connectivity.ConnectivityChecker;
import app.queue.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class DailyTimeFragment extends androidx.fragment.app.r_2 {
    public Button timeButton;
    public ConnectivityChecker connectionChecker;
    public UserSession user;
    public ResponseDispatcher loader;
    public String bonusDate, quizDate;
    public TimeManager timeManager;
    public Date today;

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        this.user = new UserSession(j());
        // The email sent in the query is read from the stored preference under the key "name".
        this.user.userEmail = this.user.getPref("name");
        this.connectionChecker = new ConnectivityChecker(j(), 3);
        this.loader = new ResponseDispatcher(j(), 3);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.vellenor.miles.R.layout.daily_time, container, false);
        timeButton = view.findViewById(com.vellenor.miles.R.id.buttonTime);
        // Today's date as two-digit day, short month name and four-digit year, with month names
        // taken from the default locale.
        bonusDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());

        // Requires the app's Application object to be a TimeManager; otherwise this throws
        // ClassCastException.
        timeManager = (TimeManager) requireActivity().getApplication();
        today = timeManager.lastDate;

            this.user.showProgress(j());
            // Uri.encode escapes characters such as @ and + so the email stays a single query
            // value.
            String url = "https://api.example/records.php?email=" + Uri.encode(this.user.userEmail);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new QuizTimeResponse(this), new QuizTimeResponse(this));
            RequestQueueHolder.getInstance(K()).add(stringRequest);

        timeButton.setOnClickListener(new ScreenClickListener(this, 11));
        return view;
    }
}
