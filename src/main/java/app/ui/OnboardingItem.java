/*
 * Plain data for one onboarding page, read field by field by OnboardingAdapter.
 */
package app.ui;

public final class OnboardingItem {
    public String title;
    public String subtitle;
    public int imageRes;
}
