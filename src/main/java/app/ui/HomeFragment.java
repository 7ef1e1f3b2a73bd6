/*
 * Builds the home screen in two steps that share the fragment's fields: t prepares connectivity,
 * greeting, session, ad and response helpers, reads the user's level and email, and builds the
 * events dialog, while u inflates the layout, binds every required view, styles it by level and
 * wires the menu clicks. u reads userPrefs, greeter, networkChecker, shimmerAnimator and
 * timeManager, which are created only in t, so t must run first. When a connection is present, u
 * also loads the profile, queues a records GET request, loads the banner and stamps the daily time
 * once. All click behaviour is delegated to MenuClickListener, chosen by an integer index.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.vellenor.miles.MyInfo;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.R;
import com.vellenor.miles.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import databinding.FragmentHome2Binding;
import app.connectivity.ConnectivityChecker;
import app.queue.RequestErrorListener;
import app.queue.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class HomeFragment extends androidx.fragment.app.r_2 {

    /**
     * Assigned in u only after every required view has been found, so it stays null if u throws.
     */
    public FragmentHome2Binding binding;
    public ConnectivityChecker networkChecker;
    public UserSession userPrefs;

    public Greeter greeter;
    public AdManager shimmerAnimator;
    public ResponseDispatcher sessionLoader;
    public static final int DEFAULT_VALUE = 0;
    public TimeManager timeManager;
    /**
     * Built in t from the events_notice layout; closeIcon and homeAdImage are looked up inside
     * this dialog, not in the fragment layout.
     */
    public Dialog eventDialog;
    public ImageView closeIcon, homeAdImage;

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        // The inflater argument is not used; the inflater cached in i0 is used instead, and it is
        // created and cached on first use.
        LayoutInflater layoutInflater = this.i0;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.i0 = layoutInflater;
        }
        // The view is inflated without a parent and is not attached, so the container argument
        // plays no part.
        View view = layoutInflater.inflate(R.layout.fragment_home2, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.cardView;
        bindViews:
        {
            // cardView, eventImg and exp_star2 are only checked for presence and are not passed to
            // the binding.
            if ((CardView) com.bumptech.glide.d_2.f(view, R.id.cardView) == null) break bindViews;
            missingId = R.id.confitti2;
            LottieAnimationView confitti2 = (LottieAnimationView) com.bumptech.glide.d_2.f(view, R.id.confitti2);
            if (confitti2 == null) break bindViews;
            missingId = R.id.eventBtn;
            CardView eventBtn = (CardView) com.bumptech.glide.d_2.f(view, R.id.eventBtn);
            if (eventBtn == null) break bindViews;
            missingId = R.id.eventImg;
            if ((ImageView) com.bumptech.glide.d_2.f(view, R.id.eventImg) == null) break bindViews;
            missingId = R.id.expBarLayout2;
            RelativeLayout expBarLayout2 = (RelativeLayout) com.bumptech.glide.d_2.f(view, R.id.expBarLayout2);
            if (expBarLayout2 == null) break bindViews;
            missingId = R.id.exp_star2;
            if ((ImageView) com.bumptech.glide.d_2.f(view, R.id.exp_star2) == null) break bindViews;
            missingId = R.id.followerBtn;
            CardView followerBtn = (CardView) com.bumptech.glide.d_2.f(view, R.id.followerBtn);
            if (followerBtn == null) break bindViews;
            missingId = R.id.followerImg;
            ImageView followerImg = (ImageView) com.bumptech.glide.d_2.f(view, R.id.followerImg);
            if (followerImg == null) break bindViews;
            missingId = R.id.greet2;
            TextView greet2 = (TextView) com.bumptech.glide.d_2.f(view, R.id.greet2);
            if (greet2 == null) break bindViews;
            missingId = R.id.home2Banner;
            AdView home2Banner = (AdView) com.bumptech.glide.d_2.f(view, R.id.home2Banner);
            if (home2Banner == null) break bindViews;
            missingId = R.id.home2Zrs;
            TextView home2Zrs = (TextView) com.bumptech.glide.d_2.f(view, R.id.home2Zrs);
            if (home2Zrs == null) break bindViews;
            missingId = R.id.homeImage;
            ImageView homeImage = (ImageView) com.bumptech.glide.d_2.f(view, R.id.homeImage);
            if (homeImage == null) break bindViews;
            missingId = R.id.imageView5;
            View imageView5 = com.bumptech.glide.d_2.f(view, R.id.imageView5);
            if (imageView5 == null) break bindViews;
            missingId = R.id.leaderboardBtn;
            CardView leaderboardBtn = (CardView) com.bumptech.glide.d_2.f(view, R.id.leaderboardBtn);
            if (leaderboardBtn == null) break bindViews;
            missingId = R.id.leaderboardImg;
            ImageView leaderboardImg = (ImageView) com.bumptech.glide.d_2.f(view, R.id.leaderboardImg);
            if (leaderboardImg == null) break bindViews;
            missingId = R.id.levelDisplay;
            TextView levelDisplay = (TextView) com.bumptech.glide.d_2.f(view, R.id.levelDisplay);
            if (levelDisplay == null) break bindViews;
            missingId = R.id.levelUpAnim2;
            LottieAnimationView levelUpAnim2 = (LottieAnimationView) com.bumptech.glide.d_2.f(view, R.id.levelUpAnim2);
            if (levelUpAnim2 == null) break bindViews;
            missingId = R.id.missionLayout;
            LinearLayout missionLayout = (LinearLayout) com.bumptech.glide.d_2.f(view, R.id.missionLayout);
            if (missionLayout == null) break bindViews;
            missingId = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) com.bumptech.glide.d_2.f(view, R.id.progressBar2);
            if (progressBar2 == null) break bindViews;
            missingId = R.id.progressCount2;
            TextView progressCount2 = (TextView) com.bumptech.glide.d_2.f(view, R.id.progressCount2);
            if (progressCount2 == null) break bindViews;

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            binding = new FragmentHome2Binding((ConstraintLayout) view, confitti2, eventBtn, expBarLayout2,
                    followerBtn, followerImg, greet2, home2Banner, home2Zrs, homeImage, imageView5,
                    leaderboardBtn, leaderboardImg, levelDisplay, levelUpAnim2, missionLayout,
                    progressBar2, progressCount2);
            // Uses the level cached in t: level 2 colours the leaderboard icon and swaps the home
            // art, level 3 also colours the follower icon, and any other level keeps the layout's
            // default images and level text.
            switch (userPrefs.level) {
                case 2: {
                    leaderboardImg.setImageResource(R.drawable.leaderboard_color);
                    binding.levelDisplay.setText(String.valueOf(2));
                    binding.homeImage.setImageResource(R.drawable.level2_home);
                    break;
                }
                case 3: {
                    leaderboardImg.setImageResource(R.drawable.leaderboard_color);
                    binding.followerImg.setImageResource(R.drawable.follower_color);
                    binding.levelDisplay.setText(String.valueOf(3));
                    binding.homeImage.setImageResource(R.drawable.ic_level3_home);
                    break;
                }
                default: {
                    break;
                }
            }
            greeter.greet(binding.greet2);

            // When offline, only the NoInternet screen is started; the profile, records request,
            // banner and daily stamp are skipped, but the click listeners below are still
            // attached.
            boolean connected = networkChecker.isConnected(K());
            if (!connected) {
                // show no internet activiy
                O(new Intent(j(), NoInternet.class));
            } else {
                userPrefs.loadProfile(binding.home2Zrs);
                // Uri.encode percent-escapes the email for the query string, and String.valueOf
                // turns a null email into the text "null" instead of throwing.
                String url = "https://app.example/records.php?" + "email="
                        + Uri.encode(String.valueOf(userPrefs.userEmail));
                // The reply goes to ResponseListener with index 5 and errors go to
                // RequestErrorListener with index 11; the request runs on the shared queue from
                // RequestQueueHolder.
                StringRequest request = new StringRequest(Request.Method.GET, url
                        , new ResponseListener(this, 5),
                        new RequestErrorListener(11));
                RequestQueueHolder.getInstance(K()).add(request);
                shimmerAnimator.loadAd(binding.home2Banner);
                binding.missionLayout.setClickable(false);
                // The time is recorded only when neither pendingFlag nor dailyFlag is set, and
                // dailyFlag is then raised, so later passes through u leave lastDate unchanged.
                if ((!timeManager.pendingFlag) && (!timeManager.dailyFlag)) {
                    Date current = new Date();
                    timeManager.lastDate = current;
                    timeManager.dailyFlag = true;
                }
            }
            // Indices 0 to 3 select the mission, event, leaderboard and follower behaviours inside
            // MenuClickListener.
            binding.missionLayout.setOnClickListener(new MenuClickListener(this, 0));

            binding.eventBtn.setOnClickListener(new MenuClickListener(this, 1));

            binding.leaderboardBtn.setOnClickListener(new MenuClickListener(this, 2));

            binding.followerBtn.setOnClickListener(new MenuClickListener(this, 3));
            return binding.rootView;
        }
        // Reached only by a break, so it reports the first required view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        // These helpers are read by u and by the MenuClickListener instances, so they must exist
        // before the view is built.
        this.networkChecker = new ConnectivityChecker(j(), 3);
        this.greeter = new Greeter(j());
        this.userPrefs = new UserSession(K());
        shimmerAnimator = new AdManager(j());
        sessionLoader = new ResponseDispatcher(j(), 3);
        if ((getActivity() != null)) {
            timeManager = (TimeManager) getActivity().getApplication();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        format.format(new Date());
        // Cached on the session so that u's level switch reads the stored value.
        userPrefs.level = userPrefs.getLevel();
        // userEmail is filled from the "name" preference, and that value becomes the email query
        // parameter in u.
        userPrefs.userEmail = userPrefs.getPref("name");
        eventDialog = new Dialog(j());
        eventDialog.setContentView(R.layout.events_notice);
        // A transparent window background leaves only the events_notice layout's own drawing
        // visible.
        eventDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeIcon = eventDialog.findViewById(R.id.closeIcon);
        homeAdImage = eventDialog.findViewById(R.id.homeAdImage);

        // Level-3 users are sent to MyInfo when their state is "Goa" and their village is empty,
        // or otherwise when their country is empty; only the second case shows a toast, and the
        // else-if means at most one of them runs.
        if ((userPrefs.getLevel() == 3) && (userPrefs.getPref("state")).equals("Goa") && (userPrefs.getPref("village")).equals("")) {
            O(new Intent(j(), MyInfo.class));
        } else if ((userPrefs.getLevel() == 3 )&& (userPrefs.getPref("country")).equals("")) {
            O(new Intent(j(), MyInfo.class));
            Toast.makeText(j(), "Please update your details", Toast.LENGTH_SHORT).show();

        }
        // Indices 4 and 5 make MenuClickListener handle the dialog's close icon and image.
        closeIcon.setOnClickListener(new MenuClickListener(this, 4));
        homeAdImage.setOnClickListener(new MenuClickListener(this, 5));
    }
}
