/*
 * Handles the server reply that says when the user last took the daily image quiz. It dismisses
 * the fragment's progress dialog and then sets quizButton by comparing the "imageQuiz" date with
 * the fragment's todayDate. Every outcome leaves the button visible; only its enabled state
 * changes.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ImageQuizHandler implements Response.Listener, Response.ErrorListener {
    public final DailyImageQuizFragment owner;

    public ImageQuizHandler(DailyImageQuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        String quizResponse = (String) response;
        DailyImageQuizFragment quizCallback = this.owner;
        quizCallback.user.dismissProgress();
        // The date is reset first so that a parse failure falls through to the disabled state
        // instead of reusing an older date.
        quizCallback.lastQuizDate = null;
        try {
            JSONArray jsonArray = new JSONObject(quizResponse).getJSONArray(helper.arrayKey);
            JSONObject bon = jsonArray.getJSONObject(0);
            quizCallback.lastQuizDate = bon.getString("imageQuiz");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String lastDate = quizCallback.lastQuizDate;
        if (lastDate != null) {
            // If the quiz was already taken today, the button is disabled. Any other date enables
            // it.
            if (lastDate.equals(quizCallback.todayDate)) {
                quizCallback.quizButton.setEnabled(false);
                quizCallback.quizButton.setVisibility(View.VISIBLE);
                return;
            } else {
                quizCallback.quizButton.setVisibility(View.VISIBLE);
                quizCallback.quizButton.setEnabled(true);
                return;
            }
        }
        // This point is reached only when lastQuizDate is null, after bad JSON or a missing
        // "imageQuiz" key, so the button stays disabled.
        quizCallback.quizButton.setEnabled(false);
        quizCallback.quizButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onErrorResponse(VolleyError ex) {
        DailyImageQuizFragment adaptCallback = this.owner;
        adaptCallback.user.dismissProgress();
    }
}
