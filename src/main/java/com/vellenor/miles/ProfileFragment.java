/*
 * Builds the profile screen. u inflates fragment_profile, passes each required child id through
 * d_2.f into a FragmentProfileBinding, reads stored user data, and, when online, sends a GET for
 * the profile and sets the avatar. The fields set in u (binding, prefs, userSession,
 * connectivityHelper, email and gender) are shared with the ProfileLoadListener and
 * ProfileClickListener objects created there, so those listeners rely on u having run first.
 * Offline, the NoInternet screen is started instead of the request, but the click listeners are
 * still attached. Four static strings and the per-instance URL prefix are Base64-decoded from
 * values returned by native methods.
 */
package com.vellenor.miles;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.ProfileClickListener;
import app.ui.ProfileLoadListener;
import app.ui.UserSession;

import databinding.FragmentProfileBinding;

import app.queue.RequestQueueHolder;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.connectivity.ConnectivityChecker;

public class ProfileFragment extends androidx.fragment.app.r_2 {
    public FragmentProfileBinding binding;
    static {
        // The native methods below are bound to the "keys" library. It must be loaded before any
        // static field initializer calls them, and this block runs first because static
        // initializers execute in source order.
        System.loadLibrary("keys");
    }
    public static native String tb();
    public static native String getDet();
    public static native String unm();
    public static native String tq();
    public static native String tt();
    /**
     * Each constant decodes a native string as Base64 using the platform default charset. A
     * malformed value makes Base64.decode throw IllegalArgumentException, which fails
     * initialization of the whole class.
     */
    public static final String unmKey = new String(Base64.decode(unm(), Base64.DEFAULT));
    public static final String tbKey = new String(Base64.decode(tb(), Base64.DEFAULT));
    /**
     * This value is per instance, unlike its static neighbours. The stored email is appended to it
     * to form the profile request URL.
     */
    public final String profileUrlBase = new String(Base64.decode(getDet(), Base64.DEFAULT));
    public static final String tqKey = new String(Base64.decode(tq(), Base64.DEFAULT));
    public static final String ttKey = new String(Base64.decode(tt(), Base64.DEFAULT));

    public String gender;
    public String username;
    public String email;
    public int dailyBonusValue, quizValue, timeRewardValue;
    public int retryCount = 0;
    public SharedPreferences prefs;
    public UserSession userSession;
    public ConnectivityChecker connectivityHelper;
    @Override
    public void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);

    }

    @Override
    public View u(LayoutInflater inflater, ViewGroup container) {
        // Uses i0 when it is already set. Otherwise it calls onGetLayoutInflater(null) and stores
        // the result in i0, so later calls skip that step.
        LayoutInflater layoutInflater = i0;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            i0 = layoutInflater;
        }
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is not attached here. The container argument is never used.
        View root = layoutInflater.inflate(R.layout.fragment_profile, null, false);

        // Each required view is looked up in turn; a missing one leaves the block with its id
        int missingId;
        bind:
        {
            // missingId is assigned before every lookup so that, after a break, it holds the id
            // that failed. For example, if the R.id.Q_value lookup returns null, the exception
            // below names that resource.
            missingId = R.id.Dbonus;
            TextView bonusView = (TextView) d_2.f(root, missingId);
            if (bonusView == null) break bind;
            missingId = R.id.Dval;
            TextView dValueView = (TextView) d_2.f(root, missingId);
            if (dValueView == null) break bind;
            missingId = R.id.Q_value;
            TextView qValueView = (TextView) d_2.f(root, missingId);
            if (qValueView == null) break bind;
            missingId = R.id.T_r;
            TextView tRView = (TextView) d_2.f(root, missingId);
            if (tRView == null) break bind;
            missingId = R.id.avatar_profile_layout;
            LinearLayout avatarLayout = (LinearLayout) d_2.f(root, missingId);
            if (avatarLayout == null) break bind;
            missingId = R.id.edit_profile_layout;
            LinearLayout editProfileLayout = (LinearLayout) d_2.f(root, missingId);
            if (editProfileLayout == null) break bind;
            missingId = R.id.goToOrders;
            LinearLayout ordersLayout = (LinearLayout) d_2.f(root, missingId);
            if (ordersLayout == null) break bind;
            missingId = R.id.goToRefer;
            LinearLayout referLayout = (LinearLayout) d_2.f(root, missingId);
            if (referLayout == null) break bind;
            missingId = R.id.layoutBalance;
            LinearLayout balanceLayout = (LinearLayout) d_2.f(root, missingId);
            if (balanceLayout == null) break bind;
            missingId = R.id.levelBenefits;
            LinearLayout levelBenefitsLayout = (LinearLayout) d_2.f(root, missingId);
            if (levelBenefitsLayout == null) break bind;
            // The root is cast rather than looked up, so the layout's root element must be a
            // ConstraintLayout or a ClassCastException is thrown. The binding receives it twice,
            // as its first and its twelfth argument.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.profile_layout_1;
            LinearLayout profileLayout1 = (LinearLayout) d_2.f(root, missingId);
            if (profileLayout1 == null) break bind;
            missingId = R.id.profile_layout_3;
            LinearLayout profileLayout3 = (LinearLayout) d_2.f(root, missingId);
            if (profileLayout3 == null) break bind;
            missingId = R.id.profile_password;
            LinearLayout passwordLayout = (LinearLayout) d_2.f(root, missingId);
            if (passwordLayout == null) break bind;
            missingId = R.id.q_r;
            TextView qRView = (TextView) d_2.f(root, missingId);
            if (qRView == null) break bind;
            missingId = R.id.settings_layout;
            LinearLayout settingsLayout = (LinearLayout) d_2.f(root, missingId);
            if (settingsLayout == null) break bind;
            missingId = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) d_2.f(root, missingId);
            if (spinKit == null) break bind;
            missingId = R.id.tValue;
            TextView tValueView = (TextView) d_2.f(root, missingId);
            if (tValueView == null) break bind;
            missingId = R.id.userImg;
            ImageView userImage = (ImageView) d_2.f(root, missingId);
            if (userImage == null) break bind;
            missingId = R.id.username;
            TextView usernameView = (TextView) d_2.f(root, missingId);
            if (usernameView == null) break bind;
            missingId = R.id.zrls;
            TextView zrlsView = (TextView) d_2.f(root, missingId);
            if (zrlsView == null) break bind;

            // This line is reached only when every lookup returned non-null. The argument order
            // must match FragmentProfileBinding's constructor exactly.
            binding = new FragmentProfileBinding(rootLayout, bonusView, dValueView, qValueView, tRView, avatarLayout,
                    editProfileLayout, ordersLayout, referLayout, balanceLayout, levelBenefitsLayout, rootLayout,
                    profileLayout1, profileLayout3, passwordLayout, qRView, settingsLayout, spinKit, tValueView,
                    userImage, usernameView, zrlsView);

            // The "miles" preferences file is opened in MODE_PRIVATE on the object that K()
            // returns.
            prefs = K().getSharedPreferences("miles", Context.MODE_PRIVATE);
            userSession = new UserSession(K());
            connectivityHelper = new ConnectivityChecker(j(),3);
            // verified is copied from the flag stored under emailVerifyFileKey. The stored "name"
            // value becomes email, which is then used as the key at the end of the profile URL.
            userSession.verified = userSession.getBoolPref(userSession.emailVerifyFileKey);
            email = userSession.getPref("name");
            userSession.getPref("country");
            userSession.getPref("state");
            userSession.getBoolPref("discovered");
            gender = userSession.getPref("gender");

            if(connectivityHelper.isConnected(K())) {
                String URL = profileUrlBase+email;
                // Two separate ProfileLoadListener instances, both bound to this fragment, fill
                // both callback slots of the GET. The request goes on the shared
                // RequestQueueHolder queue.
                StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new ProfileLoadListener(this), new ProfileLoadListener(this));
                RequestQueueHolder.getInstance(K()).add(stringRequest);
                userSession.loadProfile(binding.zrlsText);
                // Only "male" and "female" pick a stored avatar resource id, and ic_user_icon is
                // used when none was saved. Any other value leaves the layout's own image in
                // place.
                if(gender.equals("male")){
                    int res = userSession.prefs.getInt(userSession.maleAvatarKey,R.drawable.ic_user_icon);
                    binding.userImage.setImageResource(res);
                }else if(gender.equals("female")){
                    int res = userSession.prefs.getInt(userSession.femaleAvatarKey,R.drawable.ic_user_icon);
                    binding.userImage.setImageResource(res);
                }
            }else{
                // No request is sent in this branch, and neither the avatar nor the zrls text is
                // set. The intent is built from j() and handed to O.
                Intent intent = new Intent(j(),NoInternet.class);
                O(intent);
            }
            // Each listener receives this fragment and an index from 0 to 8, one per view. Keep
            // each index paired with its view when editing, because the index is the only thing
            // that tells the listeners apart.
            binding.avatarLayout.setOnClickListener(new ProfileClickListener(this, 0));
            binding.userImage.setOnClickListener(new ProfileClickListener(this, 1));
            binding.settingsLayout.setOnClickListener(new ProfileClickListener(this, 2));
            binding.levelBenefitsLayout.setOnClickListener(new ProfileClickListener(this, 3));
            binding.editProfileLayout.setOnClickListener(new ProfileClickListener(this, 4));
            binding.passwordLayout.setOnClickListener(new ProfileClickListener(this, 5));
            binding.balanceLayout.setOnClickListener(new ProfileClickListener(this, 6));
            binding.ordersLayout.setOnClickListener(new ProfileClickListener(this, 7));
            binding.referLayout.setOnClickListener(new ProfileClickListener(this, 8));

            return binding.rootView;
        }
        // Reached only through a break. getResourceName turns the recorded id into its full
        // resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
