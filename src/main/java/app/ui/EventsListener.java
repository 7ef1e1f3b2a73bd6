/*
 * Drives the lottery flow of the Events screen. One class acts as the rewarded-ad reward listener
 * and as a Volley success and error listener, and the id picks the branch. Branch 3 parses the
 * user's tickets and token number and, by hour of day, shows the no-token notice, starts the ad
 * check (id 7), shows the token, or from 21:00 requests the draw controls with id 5 for success
 * and id 6 for errors. Branch 5 shows the winning numbers and offers the claim on a match. The
 * default branch loads a rewarded ad when the server answers "run", and the reward callback asks
 * Events for a token.
 */
package app.ui;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import adconfig.AdConfigBuilder;
import adevents.RewardListener;
import adutil.RequestConverter;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.sj;
import com.vellenor.miles.Events;
import com.vellenor.miles.R;
import com.vellenor.miles.helper;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.queue.RequestErrorListener;
import app.queue.RequestQueueHolder;
import com.android.volley.toolbox.StringRequest;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The id set at construction selects the branch in both callbacks. onResponse handles only 3 and 5
 * explicitly, so every other id, including 7, takes its default branch.
 */
public final class EventsListener implements RewardListener, Response.ErrorListener, Response.Listener {
    public final int id;
    public final Events events;

    public EventsListener(Events events, int id) {
        this.id = id;
        this.events = events;
    }

    /**
     * Runs when the rewarded ad grants its reward: Events is asked for a token, and the watch-ad
     * button is hidden so it is not offered again.
     */
    @Override
    public final void onUserEarnedReward() {
        Events events = this.events;
        Log.d("ContentValues", "The user earned the reward.");
        events.requestToken();
        events.watchAdButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Object value) {
        Events events = this.events;
        switch (id) {
            case 3: {
                String response = (String) value;
                try {
                    // The status is the first entry of the helper.arrayKey array. A missing field
                    // becomes -1, while unparsable JSON leaves the earlier values of tickets and
                    // tokenNumber in place.
                    JSONObject jsonObject = new JSONObject(response).getJSONArray(helper.arrayKey).getJSONObject(0);
                    events.userSession.tickets = jsonObject.optInt("tickets", -1);
                    events.tokenNumber = jsonObject.optInt("tokenNumber", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A value of -1 in either field means the status is unknown, and control falls
                // through to the error toast below.
                int tickets = events.userSession.tickets;
                if (tickets != -1) {
                    int tokenNumber = events.tokenNumber;
                    if (tokenNumber != -1) {
                        events.ticketsView.setText(String.valueOf(tickets));
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // From 05:00 to 19:59 the branch depends on tickets and token. For
                        // example, at 10:00 with tickets 2 and token 0, only the no-token notice
                        // appears.
                        if (hour >= 5 && hour < 20 && tickets >= 1 && tokenNumber == 0) {
                            events.noTokenView.setVisibility(View.VISIBLE);
                            return;
                        }
                        // With no tickets and no token, the watch-ad button appears and an ad
                        // check is posted. Its success returns here with id 7 and is handled by
                        // the default branch.
                        if (hour >= 5 && hour < 20 && tickets == 0 && tokenNumber == 0) {
                            events.watchAdButton.setVisibility(View.VISIBLE);
                            StringRequest adRequest = new StringRequest(Request.Method.POST, "https://app-server.example/AdManager.php",
                                    new EventsListener(events, 7), new RequestErrorListener(7));
                            RequestQueueHolder.getInstance(events.getApplicationContext()).add(adRequest);
                            return;
                        }
                        // During the day a non-zero token is only displayed; results are never
                        // fetched before 21:00.
                        if (hour >= 5 && hour < 20 && tokenNumber != 0) {
                            events.tokenNumberView.setText(String.valueOf(tokenNumber));
                            return;
                        }
                        // Results are shown between 21:00 and 23:00
                        if (hour >= 21 && hour < 23 && tokenNumber != 0) {
                            events.tokenNumberView.setText(String.valueOf(tokenNumber));
                        } else if (hour < 21 || hour >= 23) {
                            // Hours 0 to 4, 20 and 23 stop here, so only the tickets count is
                            // updated.
                            return;
                        }
                        // Reached only at hours 21 and 22, with or without a token. The info and
                        // result views are hidden and the draw controls are requested, with
                        // success going to id 5 and errors to id 6.
                        events.eventInfoView.setVisibility(View.GONE);
                        events.resultMessageView.setVisibility(View.GONE);
                        events.statusView.setText(events.resultTimeText);
                        events.userSession.showProgress(events);
                        // The email is URI-encoded so characters such as + or @ survive inside the
                        // query string.
                        String url = "https://app-server.example/lotteryControls.php?email="
                                + Uri.encode(events.userSession.userEmail);
                        StringRequest controlsRequest = new StringRequest(Request.Method.GET, url, new EventsListener(events, 5),
                                new EventsListener(events, 6));
                        RequestQueueHolder.getInstance(events).add(controlsRequest);
                        events.userSession.dismissProgress();
                        return;
                    }
                }
                // Reached when tickets or tokenNumber is -1.
                Toast.makeText(events, "Something went wrong !", Toast.LENGTH_SHORT).show();
                return;
            }
            // Handles the draw controls. Winners and prize come from the first entry of the
            // helper.arrayKey array and default to empty strings when missing, which leads to the
            // last toast.
            case 5: {
                String response = (String) value;
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONArray(helper.arrayKey).getJSONObject(0);
                    events.winners = jsonObject.optString("winners", "");
                    events.prize = jsonObject.optString("prize", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!events.winners.isEmpty() && !events.prize.isEmpty()) {
                    String winners = events.winners;
                    String prize = events.prize;
                    // The isLotteryCredited flag is read first but applied only at the end, where
                    // it disables the claim button. A credited user therefore still sees the
                    // winning numbers and the prize.
                    boolean credited = events.userSession.getBoolPref("isLotteryCredited");
                    if (!winners.equals("")) {
                        // Winning numbers come as "first:second"
                        String[] numbers = winners.split(":");
                        // For "12:47" the first winner is 12 and the second is 47; each part must
                        // parse as an integer.
                        events.firstWinner = Integer.parseInt(numbers[0]);
                        events.secondWinner = Integer.parseInt(numbers[1]);
                        events.firstWinnerView.setVisibility(View.VISIBLE);
                        events.secondWinnerView.setVisibility(View.VISIBLE);
                        events.firstWinnerView.setText(String.valueOf(events.firstWinner));
                        events.secondWinnerView.setText(String.valueOf(events.secondWinner));
                        // The user's token is read back from tokenNumberView, which branch 3 fills
                        // when the token is non-zero. If the view is empty, the match check is
                        // skipped.
                        if (events.tokenNumberView.getText().length() > 0) {
                            int token = Integer.parseInt(events.tokenNumberView.getText().toString());
                            // A match with either number reveals the claim button and shows the
                            // prize through R.string.coins_earned, in 28sp bold, along with
                            // winMessage.
                            if (token == events.firstWinner || token == events.secondWinner) {
                                events.claimButton.setVisibility(View.VISIBLE);
                                String string = events.getString(R.string.coins_earned, prize);
                                events.prizeView.setText(string);
                                events.prizeView.setTextSize(28.0F);
                                events.prizeView.setTypeface(null, Typeface.BOLD);
                                events.resultMessageView.setVisibility(View.VISIBLE);
                                events.resultMessageView.setText(events.winMessage);
                            }
                        }
                    } else {
                        Toast.makeText(events, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    if (credited) {
                        events.claimButton.setEnabled(false);
                    }
                } else {
                    Toast.makeText(events, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Serves the ad check and any id other than 3 and 5. Only the body "run" starts
            // loading a rewarded ad, and RewardedAdCallback receives the result of the load.
            default: {
                String response = (String) value;
                if (response.equals("run")) {
                    AdConfigBuilder builder = new AdConfigBuilder(12);
                    sj adRequest = new sj((rj) builder.params);
                    RewardedAdCallback callback = new RewardedAdCallback(events);
                    mv rewardedAd = new mv(events);
                    try {
                        dv adService = rewardedAd.a;
                        // When rewardedAd.a is null the load is skipped and RewardedAdCallback is
                        // never called, so Events.rewardedAd keeps its previous value.
                        if (adService != null) {
                            adService.V0(RequestConverter.convert(rewardedAd.b, adRequest), new nv(callback, rewardedAd));
                        }
                    } catch (RemoteException e) {
                        c_2.u0("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
        }
    }

    /**
     * Ids 1 and 2 show the Volley error message in a toast; String.valueOf turns a missing message
     * into "null". Every other id, including 6 for the draw controls, dismisses the session's
     * progress dialog.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        Events events = this.events;
        switch (id) {
            case 1:
                Toast.makeText(events, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(events, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                events.userSession.dismissProgress();
                return;
            default:
                events.userSession.dismissProgress();
                return;
        }
    }
}
