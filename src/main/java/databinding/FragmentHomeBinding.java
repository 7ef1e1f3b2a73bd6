/*
 * Keeps references to the views of the level 0 home layout as public final fields, set once by the
 * constructor and never reassigned. It does no inflation or lookup of its own, so the caller must
 * pass the views found in that layout, in parameter order.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_home (HomeFragment2, home at level 0): one field a view, named as the
 * fragment and its listeners read them.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    /** Zorels: the balance. */
    public final TextView zorels;
    public final AdView adView;
    /** chkin: the check-in bonus button. */
    public final Button bonusButton;
    /** confitti. */
    public final LottieAnimationView levelUpBadge;
    /** expBarLayout: the level bar panel. */
    public final RelativeLayout levelPanel;
    public final TextView greet;
    public final View imageView5;
    /** levelUpAnim. */
    public final LottieAnimationView levelUpAnimation;
    /** progressBar: the exp bar. */
    public final ProgressBar levelProgress;
    /** progressCount: the exp text. */
    public final TextView levelText;
    /** qzbtn: the daily quiz button. */
    public final Button quizButton;

    /**
     * Twelve parameters matched by position. The two LottieAnimationViews, the four TextViews and
     * the two Buttons share types, so a swap compiles but binds the wrong view. After the root,
     * the order follows the ids in the field comments sorted by character code with capitals
     * first, which is why Zorels comes before adView.
     */
    public FragmentHomeBinding(ConstraintLayout root, TextView zorels, AdView adView, Button bonusButton,
            LottieAnimationView levelUpBadge, RelativeLayout levelPanel, TextView greet, View imageView5,
            LottieAnimationView levelUpAnimation, ProgressBar levelProgress, TextView levelText, Button quizButton) {
        this.root = root;
        this.zorels = zorels;
        this.adView = adView;
        this.bonusButton = bonusButton;
        this.levelUpBadge = levelUpBadge;
        this.levelPanel = levelPanel;
        this.greet = greet;
        this.imageView5 = imageView5;
        this.levelUpAnimation = levelUpAnimation;
        this.levelProgress = levelProgress;
        this.levelText = levelText;
        this.quizButton = quizButton;
    }
}
