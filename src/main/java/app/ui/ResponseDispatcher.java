/*
 * A general-purpose handler whose index picks its role and whose two Object slots change meaning
 * with it. As a Volley listener, it routes string replies: 0 starts rewarded-ad loading, 1 and 2
 * fill quiz screens from JSON, 5 shows the parsed balance, and others save a verified village.
 * With index 9, l turns a response body into an object through a JSON adapter. execute runs a call
 * and passes its outcome to a callback. The Context constructor makes it a sound player or, with
 * index 7, a preferences holder.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.mv;
import com.vellenor.miles.ImageQuiz;
import com.vellenor.miles.QUIZ_PAGE;
import com.vellenor.miles.R;
import com.vellenor.miles.Splash;
import com.vellenor.miles.VerifyAddress;
import com.vellenor.miles.helper;

import java.nio.charset.Charset;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDispatcher implements Response.Listener, Response.ErrorListener, r8.k_2 {
    /**
     * Selects the branch in handleResponse. Callers must supply obj1 and obj2 of the exact types
     * that branch casts to.
     */
    public final int index;
    public Object obj1;
    public final Object obj2;

    public ResponseDispatcher(int i, Object obj, Object obj2) {
        index = i;
        obj1 = obj;
        this.obj2 = obj2;
    }

    /**
     * Reports th to the callback in obj2, together with the call in obj1. Anything that callback
     * throws is passed to w4.i_2.N and printed, never propagated.
     */
    public final void deliverFailure(Throwable th) {
        try {
            ((r8.f_2) obj2).b((r8.y_2) obj1, th);
        } catch (Throwable th2) {
            w4.i_2.N(th2);
            th2.printStackTrace();
        }
    }

    // Handles the string response of the request selected by index
    public final void handleResponse(String str) {
        switch (index) {
            case 0:
                // Only the exact reply "run" starts loading; any other body is ignored.
                if (str.equals("run")) {
                    AdManager adManager = (AdManager) obj1;
                    TextView textView = (TextView) obj2;
                    adManager.getClass();
                    LoginResponseListener adRequestBuilder = new LoginResponseListener(12);
                    v3.e_2 adRequest = new v3.e_2(adRequestBuilder);
                    // The ad request is kept in the manager's executor slot.
                    // RewardedAdLoadCallback later stores the loaded result in rewardedAd and
                    // shows textView.
                    adManager.executor = adRequest;
                    mv.a((Context) adManager.context, adRequest, new RewardedAdLoadCallback(adManager, textView));
                    return;
                }
                return;
            case 1:
                try {
                    // The array is looked up under the screen's quizKey. When it holds several
                    // entries, each overwrites the previous one, so the screen ends up showing the
                    // last.
                    JSONArray jSONArray = new JSONObject(str).getJSONArray(((ImageQuiz) obj1).quizKey);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        ((ImageQuiz) obj1).question = jSONObject.getString("question");
                        ((ImageQuiz) obj1).option1 = jSONObject.getString("option1");
                        ((ImageQuiz) obj1).option2 = jSONObject.getString("option2");
                        ((ImageQuiz) obj1).answer = jSONObject.getString("answer");
                        ((ImageQuiz) obj1).reward = jSONObject.getDouble("reward");
                        // obj2 is a base URL string, and the question field is the image path
                        // appended to it.
                        Glide.with((ImageQuiz) obj1).load(((String) obj2) + ((ImageQuiz) obj1).question).into(((ImageQuiz) obj1).questionImage);
                        ((ImageQuiz) obj1).option1View.setText(((ImageQuiz) obj1).option1);
                        ((ImageQuiz) obj1).option2View.setText(((ImageQuiz) obj1).option2);
                        ((ImageQuiz) obj1).loadingView.hide();
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((ImageQuiz) obj1).loadingView.hide();
                    return;
                }
            case 2:
                try {
                    // Same shape as case 1, keyed by taskType. Only the answer is kept on the
                    // screen; the question and options just load the image and label the buttons.
                    JSONArray jSONArray2 = new JSONObject(str).getJSONArray(((QUIZ_PAGE) obj1).taskType);
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                        String string = jSONObject2.getString("question");
                        String string2 = jSONObject2.getString("option1");
                        String string3 = jSONObject2.getString("option2");
                        ((QUIZ_PAGE) obj1).correctAnswer = jSONObject2.getString("answer");
                        Glide.with((QUIZ_PAGE) obj1).load(((String) obj2) + string).into(((QUIZ_PAGE) obj1).quizImage);
                        ((QUIZ_PAGE) obj1).option1View.setText(string2);
                        ((QUIZ_PAGE) obj1).option2View.setText(string3);
                    }
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 5:
                UserSession userSession = (UserSession) obj1;
                int i3 = UserSession.DEFAULT_FLAG;
                userSession.getClass();
                try {
                    // Reads the first object of the array under helper.arrayKey and its number
                    // under helper.zrsKey. On a parse failure the previous balance stays, the
                    // error is toasted, and that old balance is still shown below.
                    userSession.balance = new JSONObject(str).getJSONArray(helper.arrayKey).getJSONObject(0).getDouble(helper.zrsKey);
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    Toast.makeText(userSession.context, e3.getMessage(), Toast.LENGTH_SHORT).show();
                }
                double d = userSession.balance;
                TextView textView2 = (TextView) obj2;
                textView2.setVisibility(View.VISIBLE);
                // "#.###" keeps at most three decimals and drops trailing zeros, so 12.5 shows as
                // 12.5 and 3.14159 as 3.142.
                textView2.setText(new DecimalFormat("#.###").format(d));
                ((UserSession) obj1).loadDialog.dismiss();
                return;
            default:
                // Every index other than 0, 1, 2 and 5 lands here. obj1 must be a VerifyAddress
                // and obj2 the village name, which is saved before Splash starts.
                Toast.makeText((VerifyAddress) obj1, "user verified", Toast.LENGTH_SHORT).show();
                ((VerifyAddress) obj1).session.setPref("village", (String) obj2);
                ((VerifyAddress) obj1).startActivity(new Intent(((VerifyAddress) obj1).getApplicationContext(), Splash.class));
                return;
        }
    }

    @Override
    public final void onResponse(Object str) {
        // Every index passes the string body to handleResponse, which does the actual branching.
        switch (index) {
            case 0:
                handleResponse((String) str);
                return;
            case 1:
                handleResponse((String) str);
                return;
            case 2:
                handleResponse((String) str);
                return;
            case 5:
                handleResponse((String) str);
                return;
            default:
                handleResponse((String) str);
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((ProgressDialog) obj2).dismiss();
        Toast.makeText(((UserSession) obj1).context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
    }

    // Reads the response body as JSON through the configured type adapter
    @Override
    public final Object l(Object value) {
        c8.l0_2 body = (c8.l0_2) value;
        a7.m_2 gson = (a7.m_2) obj2;
        c8.j0_2 reader = body.y;
        // Reuses the reader already cached in the body's y field. Otherwise it builds one from the
        // source and the content type's charset, falling back to y7.a_2.a when there is no type or
        // charset, and caches it for later calls.
        if (reader == null) {
            p8.i_2 source = body.q();
            c8.w_2 mediaType = body.f();
            Charset charset;
            if (mediaType == null || (charset = mediaType.a(y7.a_2.a)) == null) {
                charset = y7.a_2.a;
            }
            reader = new c8.j0_2(source, charset);
            body.y = reader;
        }
        gson.getClass();
        h7.a_2 jsonReader = new h7.a_2(reader);
        jsonReader.z = false;
        try {
            Object result = ((a7.t_2) obj1).b(jsonReader);
            // Unless U() returns 10 after the adapter in obj1 has read its value, the document
            // counts as not fully consumed, and an a7.p_2 is thrown.
            if (jsonReader.U() == 10) {
                return result;
            }
            throw new a7.p_2("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }

    /**
     * Index 9 marks the converter role used by l: the adapter goes in obj1, and the a7.m_2
     * instance goes in obj2.
     */
    public ResponseDispatcher(a7.m_2 gson, a7.t_2 adapter) {
        index = 9;
        obj2 = gson;
        obj1 = adapter;
    }

    // Index 7 keeps the e-mail verification preferences instead of the context
    public ResponseDispatcher(Context context, int i) {
        index = i;
        // For indexes other than 7, obj1 stays null until a play method stores a player in it.
        if (i != 7) {
            obj2 = context;
            return;
        }
        obj1 = "emailVerifyFile";
        // Mode 0 opens the "miles" preferences as private to this app.
        obj2 = context.getSharedPreferences("miles", 0);
    }

    /**
     * Converts the raw response through the call in obj1. If conversion throws, only the failure
     * path runs and the success callback is skipped; a throw from the success callback is just
     * printed.
     */
    public final void execute(c8.i0_2 rawResponse) {
        r8.p0_2 response;
        try {
            response = ((r8.y_2) obj1).c(rawResponse);
        } catch (Throwable th) {
            w4.i_2.N(th);
            deliverFailure(th);
            return;
        }
        try {
            ((r8.f_2) obj2).a((r8.y_2) obj1, response);
        } catch (Throwable th2) {
            w4.i_2.N(th2);
            th2.printStackTrace();
        }
    }

    public void playCoinSound() {
        // Each play creates a fresh player, keeps it in obj1 and releases it on completion.
        // MediaPlayer.create returns null when the sound cannot be prepared, in which case nothing
        // plays.
        MediaPlayer mediaPlayer = MediaPlayer.create((Context) obj2, R.raw.coin_sound);
        obj1 = mediaPlayer;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            ((android.media.MediaPlayer) obj1).start();
        }
    }

    public void playWrongSound() {
        // Same pattern as playCoinSound, using the wrong-answer sound.
        MediaPlayer mediaPlayer = MediaPlayer.create((Context) obj2, R.raw.wrong_sound);
        obj1 = mediaPlayer;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            ((android.media.MediaPlayer) obj1).start();
        }
    }

    public void playCorrectSound() {
        // Same pattern, using the correct-answer sound.
        MediaPlayer mediaPlayer = MediaPlayer.create((Context) obj2, R.raw.correct_sound);
        obj1 = mediaPlayer;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            ((android.media.MediaPlayer) obj1).start();
        }
    }

    public void playLevelUpSound() {
        // Same pattern, using the level-up sound.
        MediaPlayer mediaPlayer = MediaPlayer.create((Context) obj2, R.raw.levelup_sound);
        obj1 = mediaPlayer;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            ((android.media.MediaPlayer) obj1).start();
        }
    }
}
