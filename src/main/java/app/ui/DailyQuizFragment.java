/*
 * Shows the daily quiz button and asks the server whether the quiz was already taken today. t
 * builds the connectivity checker and the session and stores today's date as text, and u needs the
 * session from t. When online, u shows progress and requests the user's record, and
 * QuizDateResponse compares the quiz date in that record with todayDate to set the button.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.r_2;

import com.vellenor.miles.R;

import app.connectivity.ConnectivityChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.queue.RequestQueueHolder;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class DailyQuizFragment extends r_2 {


    public Button quizButton;

    public String todayDate;

    public String quizDate;

    public ConnectivityChecker networkHelper;

    public UserSession userPrefs;

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        this.networkHelper = new ConnectivityChecker(j(), 3);
        this.userPrefs = new UserSession(j());
        // The date uses day, abbreviated month and four-digit year in the device locale; the
        // server's quizDate must match this text exactly for the quiz to count as done.
        this.todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        UserSession userSession = this.userPrefs;
        String pref = userSession.getPref("name");
        userSession.userEmail = pref;
    }

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.daily_quiz, viewGroup, false);
        this.quizButton = (Button) inflate.findViewById(R.id.dailyQuizBtn);
        Context context = j();
        // When offline no request is made and the button keeps its layout state, but its click
        // handler is still attached.
        if (ConnectivityChecker.isConnected(context)) {
            UserSession userSession = this.userPrefs;
            Context progressContext = j();
            userSession.showProgress(progressContext);
            // Encoding the value lets characters such as @ or + survive in the query.
            String str = "https://game-server.example/records.php?email=" + Uri.encode(this.userPrefs.userEmail);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, str, new QuizDateResponse(this), new QuizDateResponse(this));
            RequestQueueHolder.getInstance(K()).add(stringRequest);
        }
        this.quizButton.setOnClickListener(new ScreenClickListener(this, 10));
        return inflate;
    }
}
