/*
 * Sets the daily quiz button from the user's record. It dismisses progress, reads quizDate from
 * the first record and always makes the button visible, disabling it when the date matches today
 * or cannot be read.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuizDateResponse implements Response.Listener, Response.ErrorListener {


    public final DailyQuizFragment fragment;

    public QuizDateResponse(DailyQuizFragment dailyQuizFragment) {
        this.fragment = dailyQuizFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserSession session = fragment.userPrefs;
        session.dismissProgress();
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        DailyQuizFragment fragment = this.fragment;
        fragment.userPrefs.dismissProgress();
        // Reset before parsing, so a reply that fails to parse leaves null and disables the button
        // instead of reusing an older value.
        fragment.quizDate = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getJSONArray(helper.arrayKey).getJSONObject(0).getString("quizDate");
            fragment.quizDate = string;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String lastQuizDate = fragment.quizDate;
        if (lastQuizDate != null) {
            if (lastQuizDate.equals(fragment.todayDate)) {
                fragment.quizButton.setEnabled(false);
                fragment.quizButton.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            fragment.quizButton.setEnabled(false);
        }
        // A different date leaves the enabled state as the layout set it.
        fragment.quizButton.setVisibility(View.VISIBLE);
    }
}
