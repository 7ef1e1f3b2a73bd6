/*
 * A multi-purpose callback whose behaviour depends on mode and on what target holds. Mode 0 fills
 * a Quiz screen from a JSON question list. Other response modes save the Refer screen's referral
 * code and open Refer2. The l method delegates to a k_2 target. The String constructor sets mode
 * 2, where toString returns that string.
 */
package app.ui;

import android.content.Intent;

import com.vellenor.miles.Quiz;
import com.vellenor.miles.Refer;
import com.vellenor.miles.Refer2;

import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import c8.l0_2;
import com.android.volley.Response;
import network.service.k_2;

public final class ResponseDispatcher2 implements Response.Listener, k_2 {
    public final int mode;
    public final Object target;

    public ResponseDispatcher2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void handleResponse(String response) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                String jsonResponse = response;
                try {
                    JSONArray jsonArray = new JSONObject(jsonResponse).getJSONArray(Quiz.arenaKey);
                    // Each entry overwrites the same Quiz fields and views, so after the loop only
                    // the last question is shown. An empty array leaves the screen unchanged apart
                    // from dismissing the progress.
                    for (int i = 0; jsonArray.length() > i; i++) {
                        JSONObject jSONObject = jsonArray.getJSONObject(i);
                        ((Quiz) obj).currentQuestion = jSONObject.getString(Quiz.questionText);
                        ((Quiz) obj).option1 = jSONObject.getString(Quiz.option1Text);
                        ((Quiz) obj).option2 = jSONObject.getString(Quiz.option2Text);
                        ((Quiz) obj).correctAnswer = jSONObject.getString(Quiz.answerText);
                        double reward = jSONObject.getDouble(Quiz.rewardText);
                        ((Quiz) obj).rewardAmount = reward;
                        ((Quiz) obj).questionView.setText(((Quiz) obj).currentQuestion);
                        ((Quiz) obj).option1View.setText(((Quiz) obj).option1);
                        ((Quiz) obj).option2View.setText(((Quiz) obj).option2);
                    }
                    ((Quiz) obj).userSession.dismissProgress();
                    // The progress dialog is dismissed on both the success and parse-failure
                    // paths.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((Quiz) obj).questionView.setText(e.getMessage());
                    ((Quiz) obj).userSession.dismissProgress();
                    return;
                }
            default:
                // The code is saved under "refcode" before Refer2 starts, so Refer2 can read it
                // from preferences.
                String REF = ((Refer) obj).referralCode;
                ((Refer) obj).userSession.setPref("refcode", REF);
                ((Refer) obj).startActivity(new Intent(((Refer) obj).getApplicationContext(), Refer2.class));
                return;
        }
    }

    @Override
    public final void onResponse(Object jsonResponse) {
        switch (this.mode) {
            case 0:
                handleResponse((String) jsonResponse);
                return;
            default:
                handleResponse((String) jsonResponse);
                return;
        }
    }

    @Override
    public final Object l(Object timeoutMs) {
        // The argument must be an l0_2 and the target a k_2, or the casts throw. A null result
        // from the target becomes an empty Optional.
        Object instant = (l0_2) timeoutMs;
        return Optional.ofNullable(((k_2) this.target).l(instant));
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            // Mode 2 is set only by the String constructor, so this cast matches.
            case 2:
                String text = (String) this.target;
                return text;
            default:
                return super.toString();
        }
    }

    /**
     * Used when the object only needs to carry a string; toString then returns it.
     */
    public ResponseDispatcher2(String target) {
        this.mode = 2;
        this.target = target;
    }
}
