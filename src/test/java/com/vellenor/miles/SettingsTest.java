package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 35, 36: Settings, reached through the profile's settings row, and its five links (terms among them). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    private static Settings fromProfile() {
        ProfileRows.profile("ravi@example.com", 2, true).findViewById(R.id.settings_layout).performClick();
        ProfileRows.next(DeleteAccount.class).findViewById(R.id.deleteAccountSettings).performClick();
        return ProfileRows.next(Settings.class);
    }

    @Test
    public void linksLeadToTheirScreens() {
        Settings settings = fromProfile();
        settings.termsView.performClick();
        ProfileRows.next(TermsConditions.class);
        settings.updateInfoView.performClick();
        assertEquals(MyInfo.class.getName(), ProfileRows.nextName());
        settings.infoView.performClick();
        assertEquals("Not available for you", ShadowToast.getTextOfLatestToast());
        settings.themeView.performClick();
        assertEquals("Not Available for you", ShadowToast.getTextOfLatestToast());
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), ProfileRows.nextName());
    }

    @Test
    public void referOpensTheOwnCodeOnceOneIsKept() {
        Settings settings = fromProfile();
        settings.referView.performClick();
        assertEquals(Refer.class.getName(), ProfileRows.nextName());

        RuntimeEnvironment.getApplication().getSharedPreferences("miles", Context.MODE_PRIVATE).edit().putString("refcode", "RAVI42").commit();
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.referView.performClick();
        assertEquals(Refer2.class.getName(), ProfileRows.nextName());
    }
}
