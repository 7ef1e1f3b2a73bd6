/*
 * A full-screen ad callback shared by two owners, selected by variant. Variant 0 belongs to a
 * RewardedAdLoadCallback and clears its AdManager's rewardedAd on dismissal. Any other variant
 * belongs to a RewardedAdCallback and clears its Events screen's ad. The other two hooks only log.
 */
package app.ui;

import android.util.Log;

public final class FullScreenAdCallback extends k8.d_2 {
    public final i4.a_2 owner;
    public final int variant;

    /**
     * variant must match the real type of the owner, because i casts owner by it; a mismatch
     * throws ClassCastException.
     */
    public FullScreenAdCallback(i4.a_2 rewardedAdLoadCallback, int i) {
        super(null);
        variant = i;
        owner = rewardedAdLoadCallback;
    }

    @Override
    public final void i() {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Ad was dismissed.");
                ((RewardedAdLoadCallback) owner).adManager.rewardedAd = null;
                return;
            default:
                Log.d("ContentValues", "Ad was dismissed.");
                ((RewardedAdCallback) owner).events.rewardedAd = null;
                return;
        }
    }

    @Override
    public final void j() {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Ad failed to show.");
                return;
            default:
                Log.d("ContentValues", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void k() {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Ad was shown.");
                return;
            default:
                Log.d("ContentValues", "Ad was shown.");
                return;
        }
    }
}
