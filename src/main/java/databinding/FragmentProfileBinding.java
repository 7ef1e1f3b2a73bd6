/*
 * Keeps references to the profile page's views as public final fields, filled once by the
 * constructor from arguments the caller has already looked up. Nothing here inflates, finds or
 * checks a view, so every argument must come from the same inflated profile layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

/** View binding of fragment_profile (ProfileFragment): one field a view, named for the view. */
public final class FragmentProfileBinding {
    /**
     * The root the profile page is built on; rootLayout receives a ConstraintLayout as well.
     */
    public final ConstraintLayout rootView;
    /** Dbonus: the daily bonus label. */
    public final TextView dailyBonusLabel;
    /** Dval: the daily bonus value. */
    public final TextView dailyBonusValue;
    /** Q_value: the quiz value. */
    public final TextView quizValue;
    /** T_r: the time reward label. */
    public final TextView timeRewardLabel;
    /** avatar_profile_layout. */
    public final LinearLayout avatarLayout;
    public final LinearLayout editProfileLayout;
    /** goToOrders. */
    public final LinearLayout ordersLayout;
    /** goToRefer. */
    public final LinearLayout referLayout;
    /** layoutBalance. */
    public final LinearLayout balanceLayout;
    /** levelBenefits. */
    public final LinearLayout levelBenefitsLayout;
    /** The root view again. */
    public final ConstraintLayout rootLayout;
    public final LinearLayout profileLayout1;
    public final LinearLayout profileLayout3;
    /** profile_password. */
    public final LinearLayout passwordLayout;
    /** q_r: the quiz label. */
    public final TextView quizLabel;
    public final LinearLayout settingsLayout;
    /** spin_kit. */
    public final SpinKitView loadingSpinner;
    /** tValue: the time reward value. */
    public final TextView timeRewardValue;
    /** userImg. */
    public final ImageView userImage;
    /** username. */
    public final TextView usernameText;
    /** zrls: the balance. */
    public final TextView zrlsText;

    /**
     * Twenty-two parameters matched by position: 10 LinearLayouts, 8 TextViews, 2
     * ConstraintLayouts, 1 ImageView and 1 SpinKitView. Same-typed arguments can be swapped
     * without a compile error. Labels and values sit far apart: quizValue is 4th and quizLabel
     * 16th, timeRewardLabel is 5th and timeRewardValue 19th. After the root, the order follows the
     * ids named in the field comments, sorted by character code with capitals first.
     */
    public FragmentProfileBinding(ConstraintLayout rootView, TextView dailyBonusLabel, TextView dailyBonusValue,
            TextView quizValue, TextView timeRewardLabel, LinearLayout avatarLayout, LinearLayout editProfileLayout,
            LinearLayout ordersLayout, LinearLayout referLayout, LinearLayout balanceLayout,
            LinearLayout levelBenefitsLayout, ConstraintLayout rootLayout, LinearLayout profileLayout1,
            LinearLayout profileLayout3, LinearLayout passwordLayout, TextView quizLabel, LinearLayout settingsLayout,
            SpinKitView loadingSpinner, TextView timeRewardValue, ImageView userImage, TextView usernameText,
            TextView zrlsText) {
        this.rootView = rootView;
        this.dailyBonusLabel = dailyBonusLabel;
        this.dailyBonusValue = dailyBonusValue;
        this.quizValue = quizValue;
        this.timeRewardLabel = timeRewardLabel;
        this.avatarLayout = avatarLayout;
        this.editProfileLayout = editProfileLayout;
        this.ordersLayout = ordersLayout;
        this.referLayout = referLayout;
        this.balanceLayout = balanceLayout;
        this.levelBenefitsLayout = levelBenefitsLayout;
        this.rootLayout = rootLayout;
        this.profileLayout1 = profileLayout1;
        this.profileLayout3 = profileLayout3;
        this.passwordLayout = passwordLayout;
        this.quizLabel = quizLabel;
        this.settingsLayout = settingsLayout;
        this.loadingSpinner = loadingSpinner;
        this.timeRewardValue = timeRewardValue;
        this.userImage = userImage;
        this.usernameText = usernameText;
        this.zrlsText = zrlsText;
    }
}
