package r8;

import android.widget.TextView;

/**
 * The rewarded hint's reward listener (AdManager.showRewardedAd): when the ad's reward is earned the
 * hint is revealed in the hint view.
 */
public final class p0_2 implements adevents.RewardListener {
    public final Object owner;
    public final TextView hintView;
    public final String hint;
    public final int kind;

    public p0_2(Object owner, TextView hintView, String hint, int kind, int flags) {
        this.owner = owner;
        this.hintView = hintView;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward() {
        hintView.setText(hint);
    }
}
