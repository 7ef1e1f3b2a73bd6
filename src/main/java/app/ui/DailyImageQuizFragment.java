/*
 * Builds the daily image quiz card. t prepares the user session and today's date. u inflates the
 * layout, asks the records endpoint for the user's records through ImageQuizHandler when online,
 * and gives the button an ImageQuiz intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.ImageQuiz;
import com.vellenor.miles.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The daily image quiz card of Missions (level 2 and up): its button opens ImageQuiz once a day. */
public class DailyImageQuizFragment extends androidx.fragment.app.r_2 {
    public Button quizButton;
    public String todayDate;
    public String lastQuizDate;
    public UserSession user;

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        this.user = new UserSession(j());
        // The e-mail is read from the "name" preference, which LoginResponseListener kind 20
        // writes at log-in.
        this.user.userEmail = this.user.getPref("name");
        // The format is day, short month name and four-digit year in the default locale, so a
        // given day yields the same text each time.
        this.todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_daily_image_quiz, container, false);
        quizButton = view.findViewById(R.id.dailyImageQuizBtn);
        // Offline, no request is made and no progress is shown, but the button is still wired.
        if (app.connectivity.ConnectivityChecker.isConnected(j())) {
            user.showProgress(j());
            // Uri.encode percent-escapes characters such as @ and + so the e-mail survives as a
            // query value.
            String url = "https://game-server.example/records.php?email=" + Uri.encode(user.userEmail);
            // Separate ImageQuizHandler instances serve as the answer listener and the error
            // listener.
            StringRequest request = new StringRequest(Request.Method.GET, url, new ImageQuizHandler(this), new ImageQuizHandler(this));
            app.queue.RequestQueueHolder.getInstance(K()).add(request);
        }
        quizButton.setOnClickListener(v -> O(new Intent(j(), ImageQuiz.class)));
        return view;
    }
}
