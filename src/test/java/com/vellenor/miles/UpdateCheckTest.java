/*
 * Checks through Robolectric that MainActivity starts the update flow's intent sender when a test
 * places an offer in f6.e_2.offer, and starts nothing without one. Each test first signs a user in
 * against a freshly reset StandIn server. The offer is cleared after each test because it is
 * static and would otherwise leak into the next one. The result is read from ShadowActivity's last
 * intent-sender request, which MainActivity must make with request code 100.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import app.update.UpdateIntents;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 7: the main screen asks the Play Store (stand-in) for an update when it starts and when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
        Screens.signIn("ravi@example.com", 2, false);
    }

    @After
    public void noOffer() {
        f6.e_2.offer = null;
    }

    private static PendingIntent playStore() {
        // An immutable PendingIntent with any action is enough, since the tests read only the
        // recorded request.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void noUpdateStartsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getLastIntentSenderRequest());
    }

    @Test
    public void offeredUpdateStartsWhenTheScreenOpens() {
        f6.e_2.offer = new UpdateIntents(2, 13, 12, null, playStore(), null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(100, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void updateUnderWayResumesOnceWhenTheScreenComesBack() {
        f6.e_2.offer = new UpdateIntents(3, 13, 12, null, playStore(), null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.IntentSenderRequest started = shadowOf(controller.get()).getLastIntentSenderRequest();
        assertEquals(100, started.requestCode);

        // Pausing and resuming stands in for coming back. The last request must be the very same
        // object, so the resumed screen made no second request.
        controller.pause().resume();
        assertSame(started, shadowOf(controller.get()).getLastIntentSenderRequest());
    }
}
