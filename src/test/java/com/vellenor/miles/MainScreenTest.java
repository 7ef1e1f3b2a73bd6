/*
 * Builds the main screen for seeded users through Screens.home. It then checks the coin text from
 * the user's balance, which page each bottom-bar tab shows, and when the coin card is hidden. Back
 * must finish the activity. A level-0 user must get HomeFragment2 as the first page instead of
 * HomeFragment.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the main screen's coin card and bottom bar; back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void bottomBarSwitchesPagesAndBackLeaves() {
        // Screens.home takes the e-mail and the level; the coin text expected next is this user's
        // seeded balance.
        MainActivity main = Screens.home("ravi@example.com", 2);
        assertEquals("40.25", main.coinText.getText().toString());
        assertEquals(HomeFragment.class, Screens.page(main).getClass());

        main.findViewById(R.id.tab_trade).performClick();
        // A tab click can start requests, so each switch settles before the page is read.
        Loop.settle();
        assertEquals(TradeFragment.class, Screens.page(main).getClass());
        assertEquals(View.VISIBLE, main.coinCard.getVisibility());

        main.findViewById(R.id.tab_profile).performClick();
        Loop.settle();
        assertEquals(ProfileFragment.class, Screens.page(main).getClass());
        // The coin card is hidden only on the profile tab; trade and home show it.
        assertEquals(View.GONE, main.coinCard.getVisibility());

        main.findViewById(R.id.tab_home).performClick();
        Loop.settle();
        assertEquals(HomeFragment.class, Screens.page(main).getClass());
        assertEquals(View.VISIBLE, main.coinCard.getVisibility());

        // Back on the home page goes through the back dispatcher and must finish the activity
        // rather than switch pages.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void levelZeroGetsTheStarterHome() {
        MainActivity main = Screens.home("asha@example.com", 0);
        // Asha's seeded balance is 12.5, and level 0 gets HomeFragment2.
        assertEquals("12.5", main.coinText.getText().toString());
        assertEquals(HomeFragment2.class, Screens.page(main).getClass());
    }
}
