/*
 * Takes the profile reply as a JSON string and copies the username and three reward counters from
 * the first element of the array under helper.arrayKey into the fragment's fields. It then shows
 * them and hides the loading spinner; on a request error it hides the spinner and toasts the error
 * message.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.ProfileFragment;
import com.vellenor.miles.helper;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileLoadListener implements Response.Listener, Response.ErrorListener {
    
    public final ProfileFragment frag;

    public ProfileLoadListener(ProfileFragment ppf) {
    	frag = ppf;
    }

    @Override
    public final void onResponse(Object p1) {
        String response = (String) p1;
        try {
            JSONObject object = new JSONObject(response);
            JSONObject entry = object.getJSONArray(helper.arrayKey).getJSONObject(0);
            frag.username = entry.getString(ProfileFragment.unmKey);
            frag.dailyBonusValue = entry.getInt(ProfileFragment.tbKey);
            frag.timeRewardValue = entry.getInt(ProfileFragment.ttKey);
            frag.quizValue = entry.getInt(ProfileFragment.tqKey);
        } catch (JSONException e){
            e.printStackTrace();
        }
        frag.binding.usernameText.setText(frag.username);
        frag.binding.dailyBonusValue.setText(String.valueOf(frag.dailyBonusValue));
        frag.binding.timeRewardValue.setText(String.valueOf(frag.timeRewardValue));
        frag.binding.quizValue.setText(String.valueOf(frag.quizValue));
        frag.binding.loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public final void onErrorResponse(VolleyError p1) {
        frag.binding.loadingSpinner.setVisibility(View.GONE);
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(frag.getActivity(), String.valueOf(p1.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
