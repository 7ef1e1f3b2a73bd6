/*
 * Keeps the hint text and the view it belongs in until the rewarded ad reports that the reward was
 * earned.
 */
package app.ui;

import android.widget.TextView;

/**
 * The rewarded hint's reward listener (AdManager.showRewardedAd): when the ad's reward is earned the
 * hint is revealed in the hint view.
 */
public final class HintRewardListener implements adevents.RewardListener {
    public final Object owner;
    public final TextView hintView;
    public final String hint;
    public final int kind;

    public HintRewardListener(Object owner, TextView hintView, String hint, int kind, int flags) {
        this.owner = owner;
        this.hintView = hintView;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward() {
        // The view's earlier text is replaced whole by the hint.
        hintView.setText(hint);
    }
}
