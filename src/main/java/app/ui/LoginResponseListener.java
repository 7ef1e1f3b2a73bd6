/*
 * For kind 20, reads the log-in profile answer into the session. With kind 12 it only serves the
 * ad request builder and target stays null, so onResponse does nothing.
 */
package app.ui;

import com.android.volley.Response;
import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.helper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer listener: kind picks the screen and the answer it reads, target is the screen (kind 20,
 * the log-in's profile answer). With kind 12 alone it is the ads' request builder.
 */
public class LoginResponseListener implements Response.Listener {
    public Object target;
    public int kind;

    public LoginResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The ads' request builder (kind 12) that an ad request (v3.e_2) is built from. */
    public LoginResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 20: {
                // Log-in: the user's profile. The e-mail becomes the session's "name"; level and
                // the profile fields are kept as the other screens read them.
                LoginActivity activity = (LoginActivity) target;
                // The e-mail is saved before parsing, so it is kept even when the profile body is
                // malformed.
                activity.session.setPref("name", activity.session.userEmail);
                try {
                    JSONObject profile = new JSONObject((String) response).getJSONArray(helper.arrayKey).getJSONObject(0);
                    // optInt and optString fall back to 0 and the empty string, so a missing field
                    // is stored as that default rather than failing the rest. Only a malformed
                    // body or a missing first array element throws.
                    activity.session.setLevel(profile.optInt("level", 0));
                    for (String key : new String[] {"username", "gender", "country", "state", "village", "refcode"}) {
                        activity.session.setPref(key, profile.optString(key, ""));
                    }
                } catch (JSONException e) {
                    // When that exception is thrown, the level and profile fields keep whatever
                    // the session held before.
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }
}
