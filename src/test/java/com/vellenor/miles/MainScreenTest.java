package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the main screen's coin card and bottom bar; back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    private static MainActivity open(String email, int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("miles", Context.MODE_PRIVATE).edit()
                .putBoolean("email", true).putString("name", email).putInt("LEVEL", level).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loop.settle();
        return main;
    }

    private static Class<?> page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.menu_container).getClass();
    }

    @Test
    public void bottomBarSwitchesPagesAndBackLeaves() {
        MainActivity main = open("ravi@example.com", 2);
        assertEquals("40.25", main.coinText.getText().toString());
        assertEquals(HomeFragment.class, page(main));

        main.findViewById(R.id.tab_trade).performClick();
        Loop.settle();
        assertEquals(TradeFragment.class, page(main));
        assertEquals(View.VISIBLE, main.coinCard.getVisibility());

        main.findViewById(R.id.tab_profile).performClick();
        Loop.settle();
        assertEquals(ProfileFragment.class, page(main));
        assertEquals(View.GONE, main.coinCard.getVisibility());

        main.findViewById(R.id.tab_home).performClick();
        Loop.settle();
        assertEquals(HomeFragment.class, page(main));
        assertEquals(View.VISIBLE, main.coinCard.getVisibility());

        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void levelZeroGetsTheStarterHome() {
        MainActivity main = open("asha@example.com", 0);
        assertEquals("12.5", main.coinText.getText().toString());
        assertEquals(HomeFragment2.class, page(main));
    }
}
