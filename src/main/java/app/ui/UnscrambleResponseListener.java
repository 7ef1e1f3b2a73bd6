/*
 * Turns the daily-unscramble server reply into the button state of DailyUnscrambleFragment. It
 * hides the progress indicator and reads the "unscramble" date from the first element of the reply
 * array. It then compares that date with the fragment's today string and enables the button only
 * when the two differ.
 */
package app.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UnscrambleResponseListener implements Response.Listener, Response.ErrorListener {
    public final DailyUnscrambleFragment fragment;

    public UnscrambleResponseListener(DailyUnscrambleFragment daily) {
        this.fragment = daily;
    }

    @Override
    public final void onResponse(Object value) {
        DailyUnscrambleFragment fragment = this.fragment;
        String response = (String) value;
        fragment.user.dismissProgress();
        // Reset before parsing, so a failed parse leaves null and the button ends up disabled
        // rather than set from an earlier value.
        fragment.unscrambleResult = null;
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray(helper.arrayKey);
            JSONObject item = jsonArray.getJSONObject(0);
            String resultStr = item.getString("unscramble");
            fragment.unscrambleResult = resultStr;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = fragment.unscrambleResult;
        if (result != null) {
            // A match with today shows the button disabled; any other date shows it enabled.
            if (result.equals(fragment.today)) {
                fragment.unscrambleButton.setEnabled(false);
                fragment.unscrambleButton.setVisibility(View.VISIBLE);
                return;
            }
            fragment.unscrambleButton.setVisibility(View.VISIBLE);
            fragment.unscrambleButton.setEnabled(true);
            return;
        }
        fragment.unscrambleButton.setEnabled(false);
        fragment.unscrambleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // On a network error only the progress indicator is dismissed, and the button is left as
        // it was.
        this.fragment.user.dismissProgress();
    }
}
