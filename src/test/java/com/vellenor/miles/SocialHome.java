package com.vellenor.miles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import java.util.Map;
import java.util.TimeZone;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** C4's tests: a seeded user signed in as log-in leaves it, the main screen, and the hour of the app's clock. */
final class SocialHome {
    private SocialHome() {}

    /** the preferences log-in writes, from the server's record of the user */
    static void signIn(String email) {
        Map<String, Object> u = StandIn.user(email);
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("miles", Context.MODE_PRIVATE).edit().putString("name", email)
                .putInt("LEVEL", ((Number) u.get("level")).intValue());
        for (String key : new String[] {"username", "gender", "country", "state", "village", "refcode"}) {
            prefs.putString(key, String.valueOf(u.get(key)));
        }
        prefs.commit();
    }

    /** MainActivity, on Home or (its tab tapped) Profile, its requests answered; returns the tab's fragment */
    static Fragment open(MainActivity[] main, boolean profile) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loop.settle();
        if (profile) main[0].findViewById(R.id.tab_profile).performClick();
        Loop.settle();
        return main[0].getSupportFragmentManager().findFragmentById(R.id.menu_container);
    }

    /** the activity the screen started last, built and its requests answered */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Loop.settle();
        return screen;
    }

    /** a number of the server's record of a user */
    static double num(String email, String field) {
        return ((Number) StandIn.user(email).get(field)).doubleValue();
    }

    /** Calendar.getInstance(), the app's clock, reads this hour of the day now (half past) */
    static void hour(int hour) {
        long now = System.currentTimeMillis() % 86_400_000L;
        long offset = Math.floorMod(hour * 3_600_000L + 1_800_000L - now, 86_400_000L);
        if (offset > 43_200_000L) offset -= 86_400_000L;
        TimeZone.setDefault(new java.util.SimpleTimeZone((int) offset, "C4"));
    }
}
