/*
 * Sets the time bonus button from the user's record: timeSpent from the first record is read into
 * the fragment's quizDate field and compared with bonusDate.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.helper;

import java.util.Date;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuizTimeResponse implements Response.Listener, Response.ErrorListener {

    public final DailyTimeFragment fragment;

    public QuizTimeResponse(DailyTimeFragment dailyTimeFragment) {
        this.fragment = dailyTimeFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserSession session = fragment.user;
        session.dismissProgress();
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        final DailyTimeFragment fragment = this.fragment;
        fragment.user.dismissProgress();
        // Reset before parsing so that a failed parse never reuses an older value.
        fragment.quizDate = "";
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getJSONArray(helper.arrayKey).getJSONObject(0).getString("timeSpent");
            fragment.quizDate = string;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String lastDate = fragment.quizDate;
        if (lastDate == null) {
            fragment.timeButton.setVisibility(View.VISIBLE);
            return;
        }
        // A value other than bonusDate shows the button, but enables it and sets the manager's
        // pendingFlag only if more than 180000 ms (three minutes) have passed since the fragment's
        // today. For example, 200000 ms enables it, and 120000 ms leaves it as it was.
        if (!lastDate.equals(fragment.bonusDate)) {
            fragment.timeButton.setVisibility(View.VISIBLE);
            long time = new Date().getTime();
            Date date = fragment.today;
            if (time - date.getTime() > 180000) {
                fragment.timeButton.setEnabled(true);
                fragment.timeManager.pendingFlag = true;
                return;
            }
            return;
        }
        // A value equal to bonusDate shows the button disabled.
        fragment.timeButton.setVisibility(View.VISIBLE);
        fragment.timeButton.setEnabled(false);
    }
}
