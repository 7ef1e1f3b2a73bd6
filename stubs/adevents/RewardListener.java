package adevents;

/** Stand-in for the ads SDK's reward listener (the SDK is not served here): told when the reward is earned. */
public interface RewardListener {
    void onUserEarnedReward();
}
