/*
 * Forwards each page selection of OnBoarding's pager to updateIndicators, so the indicators follow
 * swipes as well as setCurrentItem calls.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.vellenor.miles.OnBoarding;

/** Marks the indicator of the page OnBoarding's pager shows. */
public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoarding onBoarding;

    public IndicatorPageCallback(OnBoarding onBoarding) {
        this.onBoarding = onBoarding;
    }

    @Override
    public final void onPageSelected(int position) {
        onBoarding.updateIndicators(position);
    }
}
