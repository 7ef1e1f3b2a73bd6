/*
 * Drives the onboarding activity through its pager with the Next button and checks, after each
 * step, the page shown and which of the three indicator dots uses the active drawable.
 * Screens.nextName pops the last started intent, so a null after two clicks proves nothing was
 * launched before the last page, and the third click must start MainActivity and finish
 * onboarding.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: three pages with their indicators; Next moves on and leaves for the main screen after the last. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Test
    public void nextWalksThePagesThenLeaves() {
        OnBoarding screen = Robolectric.buildActivity(OnBoarding.class).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.onBoardingViewPager);
        assertEquals(3, screen.indicatorsLayout.getChildCount());
        assertActive(screen, 0);
        assertEquals("Claim Your Daily Reward", ((TextView) pager.findViewById(R.id.txtTile)).getText().toString());

        // Pages 1 and 2: each click advances one page, and idling the main looper lets the pager's
        // change settle before getCurrentItem is read.
        for (int page = 1; page < 3; page++) {
            screen.nextButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
            assertActive(screen, page);
        }
        assertNull(Screens.nextName());

        screen.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Exactly the dot at page must come from the active drawable and the other two from the
     * inactive one; the resource id is read back from Robolectric's record of how each drawable
     * was created.
     */
    private static void assertActive(OnBoarding screen, int page) {
        for (int i = 0; i < 3; i++) {
            ImageView dot = (ImageView) screen.indicatorsLayout.getChildAt(i);
            int want = i == page ? R.drawable.onboarding_indicator_active : R.drawable.onboarding_indicator_inactive;
            assertEquals("indicator " + i, want, shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }
}
