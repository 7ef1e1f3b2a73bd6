/*
 * Handles the reply to a missions record request: both outcomes first dismiss the progress
 * indicator, and a successful reply stores the exp value of the first record in the session.
 */
package app.ui;

import com.vellenor.miles.Missions;
import com.vellenor.miles.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public final class MissionsResponse implements Response.Listener, Response.ErrorListener {
    public final Missions missions;

    public MissionsResponse(Missions missions) {
        this.missions = missions;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        UserSession session = missions.userSession;
        session.dismissProgress();
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        int defaultValue = Missions.DEFAULT_INT;
        Missions missions = this.missions;
        missions.userSession.dismissProgress();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject record = jSONObject.getJSONArray(helper.arrayKey).getJSONObject(0);
            UserSession session = missions.userSession;
            // A missing exp key stores -1; a malformed body or a missing array throws, which
            // leaves exp unchanged and only prints the trace.
            session.exp = record.optInt("exp", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
