/*
 * Starts the launch screen with no active network, by setting the connectivity shadow's network to
 * null, and lets 4 s of looper time pass. NoInternet must have been started. Retry must do nothing
 * while offline. Once the saved network info is restored, Retry must start Splash and finish
 * NoInternet.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: launched offline the app shows NoInternet; Retry goes back to Splash only once the connection is back. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
    @Test
    public void offlineLaunchShowsNoInternetAndRetryWaitsForTheConnection() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the connection can be restored later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        Robolectric.buildActivity(Splash.class).setup();
        // 4 s covers the launch screen's delay before it hands off.
        ShadowLooper.idleMainLooper(4000, java.util.concurrent.TimeUnit.MILLISECONDS);
        NoInternet screen = Screens.next(NoInternet.class);
        screen.retryButton.performClick();
        // Offline, Retry starts no screen and leaves NoInternet open.
        assertNull(Screens.nextName());
        assertFalse(screen.isFinishing());

        // Restoring the saved info makes the connection count as back.
        shadowOf(manager).setActiveNetworkInfo(online);
        screen.retryButton.performClick();
        assertEquals(Splash.class.getName(), Screens.nextName());
        assertTrue(screen.isFinishing());
    }
}
