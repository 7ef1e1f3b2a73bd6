/*
 * One click listener class serves several buttons on the Events screen, with index picking the
 * action. The actions are: return to the main screen, spend a ticket, credit a shown prize, pay
 * coins, or show a rewarded ad. Actions 1 to 3 check connectivity first and open the NoInternet
 * screen when offline. No request or balance change happens from them without a connection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.mv;
import com.vellenor.miles.Events;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.NoInternet;

import java.util.Random;

public final class EventsClickListener implements View.OnClickListener {
    public final Events events;
    public final int index;

    public EventsClickListener(Events events2, int i) {
        index = i;
        events = events2;
    }

    public final void onClick(View view) {
        switch (index) {
            case 0:
                int i = Events.DEFAULT_FLAG;
                this.events.getClass();
                // Finishing after starting MainActivity removes Events from the back stack.
                this.events.startActivity(new Intent(this.events.getApplicationContext(), MainActivity.class));
                this.events.finish();
                return;
            case 1:
                app.connectivity.ConnectivityChecker checker = this.events.connectivity;
                Context applicationContext = this.events.getApplicationContext();
                checker.getClass();
                if (app.connectivity.ConnectivityChecker.isConnected(applicationContext)) {
                    // The check reads the displayed ticket text, so a count shown as "0" does
                    // nothing; it relies on that view being kept current.
                    if (!this.events.ticketsView.getText().toString().equals("0")) {
                        // nextInt(100) + 1 gives a value from 1 to 100 inclusive. The same number
                        // goes to the request and to its TokenResponseListener, so both see one
                        // draw.
                        int nextInt = new Random().nextInt(100) + 1;
                        TokenRequest request = new TokenRequest(this.events, "https://backend.example/useTicket.php", new TokenResponseListener(this.events, nextInt, 1), new EventsListener(this.events, 2), nextInt, 1);
                        app.queue.RequestQueueHolder.getInstance(this.events).add(request);
                        return;
                    }
                    return;
                }
                this.events.startActivity(new Intent(this.events.getApplicationContext(), NoInternet.class));
                return;
            case 2:
                app.connectivity.ConnectivityChecker checker2 = this.events.connectivity;
                Context applicationContext2 = this.events.getApplicationContext();
                checker2.getClass();
                if (app.connectivity.ConnectivityChecker.isConnected(applicationContext2)) {
                    this.events.soundPlayer.playCoinSound();
                    this.events.prizeLayout.setVisibility(View.GONE);
                    // Every non-digit is stripped, so a prize shown as "25 coins" credits 25. Text
                    // with no digits leaves an empty string, and parseInt throws
                    // NumberFormatException.
                    int parseInt = Integer.parseInt(this.events.prizeView.getText().toString().replaceAll("[^0-9]", ""));
                    this.events.userSession.depositBalance(parseInt);
                    this.events.userSession.setFlag("isLotteryCredited");
                    return;
                }
                this.events.startActivity(new Intent(this.events.getApplicationContext(), NoInternet.class));
                return;
            case 3:
                app.connectivity.ConnectivityChecker checker3 = this.events.connectivity;
                Context applicationContext3 = this.events.getApplicationContext();
                checker3.getClass();
                if (!app.connectivity.ConnectivityChecker.isConnected(applicationContext3)) {
                    this.events.startActivity(new Intent(this.events.getApplicationContext(), NoInternet.class));
                    return;
                } else if (Double.parseDouble(this.events.coinBalance.getText().toString()) >= 0.2d) {
                    this.events.userSession.debitBalance(0.2d);
                    // Events is notified only after debitBalance has been called.
                    this.events.onCoinsDebited();
                    return;
                } else {
                    Toast.makeText(this.events, "Not enough coins", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Any other index shows the Events screen's rewarded ad, with EventsListener index
                // 0 as the reward callback. Before the ad loads, or after it is dismissed, the
                // field is null and the click only logs.
                mv rewardedAd = this.events.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.b(this.events, new EventsListener(this.events, 0));
                    return;
                } else {
                    Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
                    return;
                }
        }
    }
}
