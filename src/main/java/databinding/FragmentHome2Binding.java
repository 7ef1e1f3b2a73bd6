/*
 * Holds references to the views of one inflated home layout, so callers read them as fields
 * instead of looking each view up. The constructor only stores its arguments; it does no
 * inflation, lookup or null check. Whoever builds it must pass views from the same layout in
 * parameter order. All fields are public and final, so the binding cannot change once built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_home2 (HomeFragment, home at levels 1 to 3): one field a view, named as
 * the fragment and ResponseHandler read them.
 */
public final class FragmentHome2Binding {
    public final ConstraintLayout rootView;
    /** confitti2. */
    public final LottieAnimationView levelUpBadge;
    public final CardView eventBtn;
    /** expBarLayout2: the level bar panel. */
    public final RelativeLayout levelPanel;
    public final CardView followerBtn;
    public final ImageView followerImg;
    public final TextView greet2;
    public final AdView home2Banner;
    public final TextView home2Zrs;
    public final ImageView homeImage;
    public final View imageView5;
    public final CardView leaderboardBtn;
    public final ImageView leaderboardImg;
    public final TextView levelDisplay;
    /** levelUpAnim2. */
    public final LottieAnimationView levelUpAnimation;
    public final LinearLayout missionLayout;
    /** progressBar2: the exp bar. */
    public final ProgressBar levelProgress;
    /** progressCount2: the exp text. */
    public final TextView levelText;

    /**
     * Eighteen parameters matched by position. The two LottieAnimationViews, the three CardViews
     * and the TextViews share types, so passing two of them swapped compiles but binds the wrong
     * view. After the root, the order follows the view ids named in the field comments, sorted by
     * character code: confitti2, eventBtn, expBarLayout2 and so on.
     */
    public FragmentHome2Binding(ConstraintLayout rootView, LottieAnimationView levelUpBadge, CardView eventBtn,
            RelativeLayout levelPanel, CardView followerBtn, ImageView followerImg, TextView greet2,
            AdView home2Banner, TextView home2Zrs, ImageView homeImage, View imageView5, CardView leaderboardBtn,
            ImageView leaderboardImg, TextView levelDisplay, LottieAnimationView levelUpAnimation,
            LinearLayout missionLayout, ProgressBar levelProgress, TextView levelText) {
        // Assigned in declaration order; adding a view needs a field, a parameter at its sorted
        // place and an assignment here.
        this.rootView = rootView;
        this.levelUpBadge = levelUpBadge;
        this.eventBtn = eventBtn;
        this.levelPanel = levelPanel;
        this.followerBtn = followerBtn;
        this.followerImg = followerImg;
        this.greet2 = greet2;
        this.home2Banner = home2Banner;
        this.home2Zrs = home2Zrs;
        this.homeImage = homeImage;
        this.imageView5 = imageView5;
        this.leaderboardBtn = leaderboardBtn;
        this.leaderboardImg = leaderboardImg;
        this.levelDisplay = levelDisplay;
        this.levelUpAnimation = levelUpAnimation;
        this.missionLayout = missionLayout;
        this.levelProgress = levelProgress;
        this.levelText = levelText;
    }
}
