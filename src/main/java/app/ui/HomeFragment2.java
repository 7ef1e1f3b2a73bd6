/*
 * Builds the home screen. t(...) prepares the session, greeter, connectivity checker, response
 * dispatcher and ad manager, and u(...) inflates fragment_home, checks that each required view is
 * there, wraps them in FragmentHomeBinding and sets up the buttons. Once bound, the greeting is
 * shown and today's date is recorded. With a connection the profile, a record request and an ad
 * are started; without one an intent for NoInternet is handed to O. The check-in and quiz buttons
 * each get a RewardClickListener holding this instance, and fetchRecords depends on
 * user.userEmail, which t sets.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.d_2;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.connectivity.ConnectivityChecker;
import databinding.FragmentHomeBinding;
import app.queue.RequestErrorListener;
import app.queue.RequestQueueHolder;

public class HomeFragment2 extends androidx.fragment.app.r_2 {
    
    /**
     * Set only in u, once every lookup has succeeded; it stays null if u throws.
     */
    public FragmentHomeBinding binding;
    /**
     * Created in t; its userEmail is filled from the "name" preference and later sent by
     * fetchRecords.
     */
    public UserSession user;
    /**
     * today is set in u to the current date formatted as dd-MMM-yyyy in the default locale.
     */
    public String bonusDate, today;
    public String quizDate;
    
    public Greeter greeter;
    public ConnectivityChecker networkChecker;
    public ResponseDispatcher levelHelper;
    public AdManager progressHelper;
    
    public static final int DEFAULT_MODE = 0;
    
    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        user = new UserSession(K());
        greeter = new Greeter(j());
        networkChecker = new ConnectivityChecker(j(), 3);
        levelHelper = new ResponseDispatcher(j(), 3);
        progressHelper = new AdManager(j());
        // The value stored under the "name" preference goes into userEmail, and fetchRecords puts
        // it into its query, so this assignment must come before any call to fetchRecords.
        user.userEmail = user.getPref("name");
    }
    
    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        // Reuses the inflater cached in i0. One is built with onGetLayoutInflater(null) only when
        // none is cached, and it is kept for later calls.
        LayoutInflater layoutInflater = this.i0;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.i0 = layoutInflater;
        }
        // container is ignored: inflating with no parent and attachToRoot false returns the layout
        // root unattached, and the root's layout attributes are not turned into layout parameters
        // because there is no parent to build them from.
        View view = layoutInflater.inflate(R.layout.fragment_home, null, false);
        // Every required view must be present; otherwise the missing id is reported below.
        int missingId = R.id.Zorels;
        TextView zorels = (TextView) d_2.f(view, R.id.Zorels);
        if (zorels != null) {
            // Lookups run in a fixed order and missingId is set before each one, so on the first
            // null the nested ifs fall through with that id; a null for R.id.adView, for example,
            // leaves missingId at R.id.adView.
            missingId = R.id.adView;
            AdView adView = (AdView) d_2.f(view, R.id.adView);
            if (adView != null) {
                missingId = R.id.chkin;
                Button checkInButton = (Button) d_2.f(view, R.id.chkin);
                if (checkInButton != null) {
                    missingId = R.id.confitti;
                    LottieAnimationView confetti = (LottieAnimationView) d_2.f(view, R.id.confitti);
                    if (confetti != null) {
                        missingId = R.id.expBarLayout;
                        RelativeLayout expBarLayout = (RelativeLayout) d_2.f(view, R.id.expBarLayout);
                        if (expBarLayout != null) {
                            missingId = R.id.exp_star;
                            // Some views, like this one, are only checked for presence and are not
                            // kept in the binding.
                            if ((ImageView) d_2.f(view, R.id.exp_star) != null) {
                                missingId = R.id.greet;
                                TextView greet = (TextView) d_2.f(view, R.id.greet);
                                if (greet != null) {
                                    missingId = R.id.home_spin;
                                    if ((SpinKitView) d_2.f(view, R.id.home_spin) != null) {
                                        // The inflated root itself must be a ConstraintLayout, or
                                        // this cast throws ClassCastException; it becomes
                                        // binding.root.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        missingId = R.id.imageView13;
                                        if ((ImageView) d_2.f(view, R.id.imageView13) != null) {
                                            missingId = R.id.imageView5;
                                            View imageView5 = d_2.f(view, R.id.imageView5);
                                            if (imageView5 != null) {
                                                missingId = R.id.imageView7;
                                                if ((ImageView) d_2.f(view, R.id.imageView7) != null) {
                                                    missingId = R.id.levelUpAnim;
                                                    LottieAnimationView levelUpAnim = (LottieAnimationView) d_2.f(view,
                                                            R.id.levelUpAnim);
                                                    if (levelUpAnim != null) {
                                                        missingId = R.id.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) d_2.f(view,
                                                                R.id.progressBar);
                                                        if (progressBar != null) {
                                                            missingId = R.id.progressCount;
                                                            TextView progressCount = (TextView) d_2.f(view,
                                                                    R.id.progressCount);
                                                            if (progressCount != null) {
                                                                missingId = R.id.qzbtn;
                                                                Button quizButton = (Button) d_2.f(view, R.id.qzbtn);
                                                                if (quizButton != null) {
                                                                    missingId = R.id.textView31;
                                                                    if ((TextView) d_2.f(view, R.id.textView31) != null) {
                                                                        // Argument order must match the FragmentHomeBinding
                                                                        // constructor, because later code reads zorels,
                                                                        // adView, bonusButton and quizButton from it.
                                                                        binding = new FragmentHomeBinding(root, zorels,
                                                                                adView, checkInButton, confetti,
                                                                                expBarLayout, greet, imageView5,
                                                                                levelUpAnim, progressBar, progressCount,
                                                                                quizButton);
                                                                        
                                                                        greeter.greet(greet);
                                                                        // The pattern gives a two-digit day, an abbreviated
                                                                        // month name in the default locale and a four-digit
                                                                        // year.
                                                                        today = new SimpleDateFormat("dd-MMM-yyyy",
                                                                                Locale.getDefault()).format(new Date());
                                                                        
                                                                        // Loading the profile into zorels, fetching records
                                                                        // and loading the banner ad all happen only when
                                                                        // connected; the offline branch skips all three but
                                                                        // still sets both button listeners and returns the
                                                                        // root.
                                                                        if (networkChecker.isConnected(K())) {
                                                                            user.loadProfile(binding.zorels);
                                                                            fetchRecords();
                                                                            progressHelper.loadAd(binding.adView);
                                                                        } else {
                                                                            O(new Intent(j(), NoInternet.class));
                                                                        }
                                                                        
                                                                        // Mode 0 serves the check-in button and mode 1 the
                                                                        // daily quiz button.
                                                                        binding.bonusButton.setOnClickListener(
                                                                                new RewardClickListener(this, 0));
                                                                        binding.quizButton.setOnClickListener(
                                                                                new RewardClickListener(this, 1));
                                                                        
                                                                        // Returned only on the fully bound path; every other
                                                                        // path reaches the throw below.
                                                                        return binding.root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup failed; its resource name, in the package:type/entry
        // form, goes into the message, so a failed lookup always throws instead of returning null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Queues a GET request (method 0) for the user's records with userEmail passed through
     * Uri.encode, which escapes characters such as '@' to %40 and '+' to %2B. The reply goes to a
     * ResponseHandler bound to this instance and errors go to a RequestErrorListener.
     */
    public final void fetchRecords() {
        StringRequest checkInRequest = new StringRequest(
        0,
        "https://api.example/records.php?email=" + Uri.encode(user.userEmail),
        new ResponseHandler(this, 3),
        new RequestErrorListener(8));
        
        // The queue comes from RequestQueueHolder.getInstance with the value from K(); the request
        // runs asynchronously, so this method returns at once.
        RequestQueueHolder.getInstance(K()).add(checkInRequest);
    }
}
