/*
 * A multipurpose helper whose three Object fields mean different things depending on the
 * constructor used. With a Context, it posts to the ad backend to show a banner, or to decide
 * whether a rewarded ad should be loaded. With a session, a dialog and a name, it is the Volley
 * listener for a sign-up reply. With the main screen's views, it wires the bottom bar. Each method
 * must only run in the role its constructor set up. For example, onResponse casts rewardedAd to
 * UserSession and context to ProgressDialog.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.mv;
import com.vellenor.miles.OnBoarding;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class AdManager implements Response.Listener, r8.e_2 {
    public final Object context;
    public Object executor;
    public Object rewardedAd;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Calls a6.b_2.H with the context and an ObjectHolder over this manager. It then queues a POST
     * whose reply goes to BannerResponseListener with the given AdView, and whose failure goes to
     * BannerErrorListener. This needs the Context constructor, since context is cast to Context.
     */
    public final void loadAd(AdView adView) {
        Context context2 = (Context) context;
        a6.b_2.H(context2, new ObjectHolder(this, 0));
        StringRequest request = new StringRequest(Request.Method.POST, "https://backend.example/AdManager.php", new BannerResponseListener(this, adView, 29), new BannerErrorListener(this, 26));
        app.queue.RequestQueueHolder.getInstance(context2).add(request);
    }

    /**
     * Queues a POST whose reply is handled by ResponseDispatcher index 0. Only a "run" body makes
     * that build an ad request, keep it in executor and load a rewarded ad that reveals textView
     * once it is loaded.
     */
    public final void fetchAdConfig(TextView textView) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://backend.example/AdManager.php", new ResponseDispatcher(0, this, textView), new ScreenRequestListener(this, 16));
        app.queue.RequestQueueHolder.getInstance((Context) context).add(request);
    }

    /**
     * rewardedAd is null until RewardedAdLoadCallback stores a loaded ad, and again after
     * FullScreenAdCallback clears it on dismissal. In those states this only logs.
     */
    public final void showRewardedAd(TextView textView, String str, Activity activity) {
        mv rewardedAd2 = (mv) rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.b(activity, new HintRewardListener(this, textView, str, 29, 0));
            return;
        }
        Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
    }

    /**
     * When executor is null, the call is handed back unchanged; otherwise it is wrapped together
     * with that executor.
     */
    @Override
    public final Object d(r8.y_2 call) {
        Executor executor2 = (Executor) executor;
        return executor2 != null ? new r8.m_2(executor2, call) : call;
    }

    @Override
    public final void onResponse(Object str) {
        String answer = (String) str;
        ((ProgressDialog) context).dismiss();
        // Only the exact body "registered successfully" counts as success, with no trimming. Any
        // other text is shown as a toast, and the user stays on the current screen.
        if (answer.equals("registered successfully")) {
            Toast.makeText(((UserSession) rewardedAd).context, answer, Toast.LENGTH_SHORT).show();
            ((UserSession) rewardedAd).setFlag("email");
            ((UserSession) rewardedAd).setPref("name", (String) executor);
            Intent intent = new Intent(((UserSession) rewardedAd).context, OnBoarding.class);
            ((UserSession) rewardedAd).context.startActivity(intent);
            return;
        }
        Toast.makeText(((UserSession) rewardedAd).context, answer, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Type o() {
        // Only meaningful when the constructor stored a Type in context; with any other object,
        // the cast throws.
        return (Type) context;
    }

    public AdManager(ConstraintLayout coinCard, SmoothBottomBar nav, FrameLayout menuContainer) {
        context = coinCard;
        executor = nav;
        rewardedAd = menuContainer;
        // The main screen's bottom bar: each tab shows its page in menuContainer; the coin card
        // shows except on Profile, which has its own balance.
        nav.setOnItemSelectedListener(pos -> {
            ((com.vellenor.miles.MainActivity) menuContainer.getContext()).showTab(pos);
            // Position 2 hides the coin card, and every other position shows it again, so leaving
            // that tab restores the card.
            coinCard.setVisibility(pos == 2 ? android.view.View.GONE : android.view.View.VISIBLE);
            return true;
        });
    }

    /**
     * Used for sign-up: the session goes in rewardedAd, the progress dialog in context and the
     * entered name in executor, matching the casts in onResponse.
     */
    public AdManager(Object session, Object dialog, Object name) {
        rewardedAd = session;
        context = dialog;
        executor = name;
    }
}
