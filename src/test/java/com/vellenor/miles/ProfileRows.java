package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For tests of the profile's rows: a signed-in user on the main screen's profile tab, and the screens started from there. */
final class ProfileRows {
    private ProfileRows() {}

    /** the main screen of a signed-in user, as log-in and the e-mail check leave the preferences, on the profile tab */
    static MainActivity profile(String email, int level, boolean verified) {
        RuntimeEnvironment.getApplication().getSharedPreferences("miles", Context.MODE_PRIVATE).edit()
                .putString("name", email).putInt("LEVEL", level).putBoolean("emailVerifyFile", verified).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loop.settle();
        main.findViewById(R.id.tab_profile).performClick();
        Loop.settle();
        while (nextName() != null) {
            // screens started before the user taps a row are not the row's
        }
        return main;
    }

    /** the screen the app started last, built and shown once the server answered; fails when it is not of this type */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Loop.settle();
        return screen;
    }

    /** the class name of the screen the app started last, or null */
    static String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** taps the view that shows this text */
    static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        Loop.settle();
    }
}
