/*
 * Helpers shared by the tests, working on the app's miles preferences, on Robolectric's queue of
 * started intents and on the StandIn server's records. A test signs in by writing preferences,
 * builds MainActivity with main, home or profile, then checks each launched screen with next or
 * nextName. Both pop the queue, so each launch can be checked only once, and earlier launches must
 * be drained before a tap's own screen is checked.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the tests share: a user signed in, the main screen, the screens the app starts, the server's numbers. */
final class Screens {
    private Screens() {}

    /** the app's preferences, to edit */
    static SharedPreferences.Editor prefs() {
        // Each call opens a new editor, so the caller must commit on the same chain.
        return RuntimeEnvironment.getApplication().getSharedPreferences("miles", Context.MODE_PRIVATE).edit();
    }

    static void pref(String key, String value) {
        prefs().putString(key, value).commit();
    }

    /** the preferences log-in and the e-mail check leave */
    static void signIn(String email, int level, boolean verified) {
        // LEVEL is upper case, unlike the other keys, and emailVerifyFile records whether the
        // e-mail check passed.
        prefs().putString("name", email).putInt("LEVEL", level).putBoolean("emailVerifyFile", verified).commit();
    }

    /** the same, with the level and profile of the server's record of the user */
    static void signIn(String email) {
        Map<String, Object> u = StandIn.user(email);
        // The server's level may be any Number, so it is read through num and cast to int; the
        // e-mail is left unverified.
        signIn(email, (int) num(email, "level"), false);
        for (String key : new String[] {"username", "gender", "country", "state", "village", "refcode"}) {
            // String.valueOf turns a missing field into the text null instead of failing.
            pref(key, String.valueOf(u.get(key)));
        }
    }

    /** MainActivity on Home (tab 0) or the tab tapped, its requests answered (twice: a level-up's start from the records' answer) */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Loop.settle();
        // For tab 0 no tap happens, yet the second settle still runs.
        if (tab != 0) main.findViewById(tab).performClick();
        Loop.settle();
        return main;
    }

    static MainActivity home(String email, int level) {
        signIn(email, level, false);
        return main(0);
    }

    /** on the profile tab, as log-in and the e-mail check leave the user */
    static MainActivity profile(String email, int level, boolean verified) {
        signIn(email, level, verified);
        MainActivity main = main(R.id.tab_profile);
        // Empties the started-intent queue; the loop ends as soon as nextName returns null.
        while (nextName() != null) {
            // screens started before the user taps a row are not the row's
        }
        return main;
    }

    /** the main screen's page (fragment) */
    @SuppressWarnings("unchecked")
    static <T> T page(MainActivity main) {
        // The cast is unchecked, so a wrong T fails with a ClassCastException where the caller
        // assigns the result.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.menu_container);
    }

    /** the screen the app started last, built and shown once the server answered; fails when it is not of this type */
    static <T extends Activity> T next(Class<T> type) {
        // Pops the intent. The name is checked before building, so a wrong screen fails with both
        // class names.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so its extras reach the new screen.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Loop.settle();
        return screen;
    }

    /** the class name of the screen the app started last, or null */
    static String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** a number of the server's record of a user */
    static double num(String email, String field) {
        // Throws a NullPointerException when the user or the field is absent.
        return ((Number) StandIn.user(email).get(field)).doubleValue();
    }

    /** taps the view that shows this text */
    static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive containment of the text, so exactly one view may contain
        // it, otherwise the assertion names the text.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        Loop.settle();
    }
}
