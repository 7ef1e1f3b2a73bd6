/*
 * Runs the app from its launcher. It boots Splash against the StandIn server and idles five
 * seconds of main-looper time for the timed hand-off. It then prints the visible texts of Splash
 * and of the screen Splash started, which is built from the started intent and idled one more
 * second. The latest toast, if any, is printed last, and all output goes only to standard out.
 */
package com.vellenor.miles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program (README: mvn -B test -Dtest=Start): brings up the stand-in server, boots the
 * launcher Splash under Robolectric, lets its timed hand-off run and prints the screen that comes up
 * and its text. No assertions.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        StandIn.start();
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        Loop.idleFor(5_000);
        print(screen);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A started intent without a component is skipped, since the class to build is taken from
        // that component.
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            Loop.idleFor(1_000);
            print(screen);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(Activity screen) {
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        System.out.println("screen: " + screen.getClass().getSimpleName() + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not visible hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            // A TextView adds its text, or its hint in brackets when the text is empty; if it is
            // also a ViewGroup, its children are walked next, in order.
            if (field.getText().length() > 0) text.append("\n  ").append(field.getText());
            else if (field.getHint() != null) text.append("\n  [").append(field.getHint()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }
}
