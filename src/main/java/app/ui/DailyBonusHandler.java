/*
 * Handles the server replies for the daily bonus screen, with the mode choosing the branch. Mode 0
 * reads an "exp" value into the user session and moves on when it reaches 500. Any other mode
 * reads the last bonus date and sets claimButton by comparing it with the fragment's todayDate.
 * Both modes read the first object of the helper.arrayKey array.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.MainActivity;
import com.vellenor.miles.helper;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DailyBonusHandler implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final DailyBonusFragment screen;

    public DailyBonusHandler(DailyBonusFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object response) {
        int mode = this.mode;
        DailyBonusFragment fragment = this.screen;
        // DailyBonusFragment registers this handler with modes 2 and 3, so its replies reach the
        // default branch below.
        switch (mode) {
            case 0:
                String coinResponse = (String) response;
                int defaultMode = DailyBonusFragment.DEFAULT_MODE;
                DailyBonusFragment adaptCallback = fragment;
                adaptCallback.getClass();
                try {
                    JSONObject jSONObject = new JSONObject(coinResponse).getJSONArray(helper.arrayKey).getJSONObject(0);
                    UserSession us = adaptCallback.user;
                    Objects.requireNonNull(us);
                    // optInt returns -1 when "exp" is missing. If the JSON cannot be parsed at
                    // all, exp keeps whatever value it held before.
                    us.exp = jSONObject.optInt("exp", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The threshold is inclusive: an exp of 500 passes and 499 does not.
                if (adaptCallback.user.exp >= 500) {
                    Intent intent = new Intent(adaptCallback.j(), MainActivity.class);
                    adaptCallback.O(intent);
                    return;
                }
                return;
            default:
                String bonusResponse = (String) response;
                DailyBonusFragment quizCallback = fragment;
                quizCallback.user.dismissProgress();
                // The date is cleared before parsing so that a failed parse leaves null and
                // reaches the error branch, not an older date.
                quizCallback.lastBonusDate = null;
                try {
                    quizCallback.lastBonusDate = new JSONObject(bonusResponse).getJSONArray(helper.arrayKey).getJSONObject(0).getString("bonusDate");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String lastBonusDate = quizCallback.lastBonusDate;
                // A matching date shows a disabled "Claimed" button. Any other date only makes the
                // button visible, so its enabled state and text come from the layout.
                if (lastBonusDate != null) {
                    if (lastBonusDate.equals(quizCallback.todayDate)) {
                        quizCallback.claimButton.setVisibility(View.VISIBLE);
                        quizCallback.claimButton.setEnabled(false);
                        quizCallback.claimButton.setText("Claimed");
                        return;
                    }
                    quizCallback.claimButton.setVisibility(View.VISIBLE);
                    return;
                }
                // A missing date, from bad JSON or a missing "bonusDate" key, disables the button
                // and shows a toast.
                Toast.makeText(quizCallback.j(), "Something went wrong", Toast.LENGTH_SHORT).show();
                quizCallback.claimButton.setEnabled(false);
                return;
        }
    }

    /**
     * Both branches only dismiss the progress dialog, so a network error leaves the button in its
     * layout state.
     */
    @Override
    public final void onErrorResponse(VolleyError ex) {
        int mode = this.mode;
        DailyBonusFragment fragment = this.screen;
        switch (mode) {
            case 1:
                DailyBonusFragment callback = fragment;
                callback.user.dismissProgress();
                return;
            default:
                DailyBonusFragment adaptCallback = fragment;
                adaptCallback.user.dismissProgress();
                return;
        }
    }
}
