/*
 * Updates the Events screen after a token request succeeds. The response body is ignored, and only
 * the token number fixed at construction is shown.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.Events;

import com.android.volley.Response;

public final class TokenResponseListener implements Response.Listener {
    public final int id;

    public final Events events;

    public final int tokenNumber;


    public TokenResponseListener(Events events, int number, int id) {
        this.id = id;
        this.events = events;
        this.tokenNumber = number;
    }

    @Override
    public final void onResponse(Object value) {
        String str = (String) value;
        switch (id) {
            // Id 0 also hides the watch-ad button and the ad-ready view, which the ad path had
            // made visible.
            case 0:
                Events events_local = events;
                events_local.tokenNumberView.setText(String.valueOf(tokenNumber));
                events_local.noTokenView.setVisibility(View.GONE);
                events_local.watchAdButton.setVisibility(View.GONE);
                events_local.tokenNumberView.setVisibility(View.VISIBLE);
                events_local.adReadyView.setVisibility(View.GONE);
                break;
            // Other ids spend a ticket: the count is parsed back from ticketsView and lowered by
            // one, so "3" becomes "2". The view must hold an integer, or parseInt throws
            // NumberFormatException.
            default:
                Events events_local2 = events;
                events_local2.tokenNumberView.setText(String.valueOf(tokenNumber));
                int ticket = Integer.parseInt(events_local2.ticketsView.getText().toString());
                events_local2.ticketsView.setText(String.valueOf(ticket - 1));
                events_local2.noTokenView.setVisibility(View.GONE);
                events_local2.tokenNumberView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
