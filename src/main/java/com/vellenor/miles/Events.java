/*
 * Runs the lottery screen. onCreate binds views, wires five views to EventsClickListener kinds 0
 * to 4, loads the balance and queues a records GET whose answer goes to EventsListener kind 3 and
 * failure to kind 4. requestToken draws a number from 1 to 100 and sends it in a TokenRequest.
 * onCoinsDebited updates the shown balance and queues a ticket purchase whose answer takes the
 * same kind 3 path as the records request.
 */
package com.vellenor.miles;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mv;

import app.ui.EventsClickListener;
import app.ui.EventsListener;
import app.ui.ResponseDispatcher;
import app.ui.TokenRequest;
import app.ui.TokenResponseListener;
import app.ui.UserSession;

import java.text.DecimalFormat;
import java.util.Random;

import app.queue.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The lottery: the user's tickets and token number (EventsListener 3), a ticket used for a token
 * number, a rewarded ad for a token when there are no tickets, a ticket bought with coins, and at
 * night the winning numbers and the prize to claim (EventsListener 5).
 */
public class Events extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public UserSession userSession;
    public app.connectivity.ConnectivityChecker connectivity;
    public ResponseDispatcher soundPlayer;
    public mv rewardedAd;
    public int tokenNumber;
    /**
     * winners and prize start as empty strings rather than null.
     */
    public String winners = "";
    public String prize = "";
    public int firstWinner;
    public int secondWinner;
    public String resultTimeText;
    public String winMessage;
    public TextView coinBalance;
    public TextView ticketsView;
    public LinearLayout noTokenView;
    public TextView tokenNumberView;
    public Button watchAdButton;
    public TextView adReadyView;
    public TextView eventInfoView;
    public TextView statusView;
    public TextView resultMessageView;
    public TextView firstWinnerView;
    public TextView secondWinnerView;
    public LinearLayout prizeLayout;
    public TextView prizeView;
    public Button claimButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        userSession = new UserSession(this);
        userSession.userEmail = userSession.getPref("name");
        connectivity = new app.connectivity.ConnectivityChecker(this, 3);
        soundPlayer = new ResponseDispatcher(this, 3);
        resultTimeText = getString(R.string.events_results_time);
        winMessage = getString(R.string.events_win_message);
        coinBalance = findViewById(R.id.evBalance);
        ticketsView = findViewById(R.id.evTickets);
        noTokenView = findViewById(R.id.evNoToken);
        tokenNumberView = findViewById(R.id.evToken);
        watchAdButton = findViewById(R.id.evWatchAd);
        adReadyView = findViewById(R.id.evAdReady);
        eventInfoView = findViewById(R.id.evInfo);
        statusView = findViewById(R.id.evStatus);
        resultMessageView = findViewById(R.id.evResultMessage);
        firstWinnerView = findViewById(R.id.evFirstWinner);
        secondWinnerView = findViewById(R.id.evSecondWinner);
        prizeLayout = findViewById(R.id.evPrizeLayout);
        prizeView = findViewById(R.id.evPrize);
        claimButton = findViewById(R.id.evClaim);
        findViewById(R.id.evBack).setOnClickListener(new EventsClickListener(this, 0));
        findViewById(R.id.evUseTicket).setOnClickListener(new EventsClickListener(this, 1));
        claimButton.setOnClickListener(new EventsClickListener(this, 2));
        findViewById(R.id.evBuyTicket).setOnClickListener(new EventsClickListener(this, 3));
        watchAdButton.setOnClickListener(new EventsClickListener(this, 4));
        userSession.loadProfile(coinBalance);
        userSession.showProgress(this);
        // Uri.encode keeps characters such as + or @ in the e-mail from breaking the query string.
        String url = "https://backend.example/records.php?email=" + Uri.encode(userSession.userEmail);
        StringRequest request = new StringRequest(Request.Method.GET, url, new EventsListener(this, 3), new EventsListener(this, 4));
        RequestQueueHolder.getInstance(this).add(request);
        userSession.dismissProgress();
    }

    /** The rewarded ad's reward: a token number of its own, without a ticket. */
    public void requestToken() {
        // nextInt(100) gives 0 to 99, so the number is 1 to 100; for example 41 becomes 42.
        int number = new Random().nextInt(100) + 1;
        // The same number goes to both the request and its answer listener; a failure goes to
        // EventsListener kind 1.
        TokenRequest request = new TokenRequest(this, "https://backend.example/adToken.php", new TokenResponseListener(this, number, 0), new EventsListener(this, 1), number, 0);
        app.queue.RequestQueueHolder.getInstance(this).add(request);
    }

    /** 0.2 coins were debited: one ticket more; the server answers the record with the tickets. */
    public void onCoinsDebited() {
        // The debit is applied to the local balance, for example 1.5 becomes about 1.3, subject to
        // double rounding.
        userSession.balance -= 0.2d;
        // The #.### pattern shows at most three decimals and drops trailing zeros, so 2.0 shows as
        // 2.
        coinBalance.setText(new DecimalFormat("#.###").format(userSession.balance));
        String url = "https://backend.example/buyTicket.php?email=" + Uri.encode(userSession.userEmail);
        // Success reuses kind 3, the records path; failure uses kind 1, as the token request does.
        StringRequest request = new StringRequest(Request.Method.GET, url, new EventsListener(this, 3), new EventsListener(this, 1));
        RequestQueueHolder.getInstance(this).add(request);
    }
}
