/*
 * Checks how Quiz shows its banner and hint for a level 2 user signed in before each test. When
 * ads are allowed, the banner gets a placeholder and tapping the hint reveals the correct answer
 * and clears the rewarded ad. When StandIn's ads state is stop, the banner has no placeholder, the
 * hint is hidden, and tapping it leaves its text unchanged.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.gms.ads.AdView;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 37: banners and the rewarded ad that buys the daily quiz's hint, as AdManager.php allows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
        Screens.signIn(HomeTest.RAVI, 2, false);
    }

    /**
     * Settles after setup so the quiz reply and the ad settings have arrived before any assertion
     * reads the screen.
     */
    private static Quiz quiz() {
        Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
        Loop.settle();
        return quiz;
    }

    @Test
    public void hintIsBoughtWithARewardedAd() {
        Quiz quiz = quiz();
        AdView banner = quiz.findViewById(R.id.adViewQuizBanner);
        assertEquals("Ad", banner.placeholder.getText().toString());
        assertEquals(View.VISIBLE, quiz.hintView.getVisibility());
        // A non-empty answer shows the quiz data loaded, so the hint check below compares against
        // a real value.
        assertFalse(quiz.correctAnswer.isEmpty());

        quiz.hintView.performClick();

        assertEquals(quiz.correctAnswer, quiz.hintView.getText().toString());
        assertNull(quiz.adLoader.rewardedAd);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void noAdsWhenTheServerSaysSo() {
        ((Map<String, Object>) StandIn.data("ads")).put("state", "stop");
        Quiz quiz = quiz();
        AdView banner = quiz.findViewById(R.id.adViewQuizBanner);
        assertNull(banner.placeholder);
        assertEquals(View.GONE, quiz.hintView.getVisibility());

        String before = quiz.hintView.getText().toString();
        quiz.hintView.performClick();
        assertEquals(before, quiz.hintView.getText().toString());
    }
}
