/*
 * Turns the leaderboard server reply, a JSON array of users, into LeaderEntry rows on the
 * LeaderBoard screen. It adds up to ten entries to the screen's leaderList, numbering them with
 * the screen's rankCounter. It then installs a new mode 0 LeaderAdapter over that list. Parse and
 * network failures are shown as toasts.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.vellenor.miles.LeaderBoard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LeaderBoardHandler implements Response.Listener, Response.ErrorListener {
    public final LeaderBoard leaderBoard;

    public LeaderBoardHandler(LeaderBoard leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    @Override
    public final void onResponse(Object response) {
        String jsonResponse = (String) response;
        int mode = LeaderBoard.MODE;
        LeaderBoard context = this.leaderBoard;
        context.getClass();
        try {
            JSONArray jsonArray = new JSONArray(jsonResponse);
            // top ten entries at most
            for (int i = 0; 9 >= i && i < jsonArray.length(); i++) {
                // rankCounter lives on the screen and is never reset here, so a second reply would
                // continue numbering, for example 11 to 20, and append to the same list.
                context.rankCounter += 1;
                JSONObject jSONObject = jsonArray.getJSONObject(i);
                String username = jSONObject.getString("username");
                // The value is discarded, but a missing "totalQuiz" key still throws and stops the
                // loop. Entries added before that stay in leaderList.
                jSONObject.getInt("totalQuiz");
                String gender = jSONObject.getString("gender");
                String avatar = jSONObject.getString("avatar");
                LeaderEntry entry = new LeaderEntry(context.rankCounter, username, gender, avatar);
                context.leaderList.add(entry);
            }
            Context applicationContext = context.getApplicationContext();
            // A fresh adapter is set on each reply. It shares the screen's list instead of copying
            // it.
            LeaderAdapter leaderAdapter = new LeaderAdapter(applicationContext, context.leaderList, 0);
            context.recyclerView.setAdapter(leaderAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse error message goes to the user as a toast as well as to the log.
            Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError ex) {
        int mode = LeaderBoard.MODE;
        String message = String.valueOf(ex.getMessage());
        Toast.makeText(this.leaderBoard.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
