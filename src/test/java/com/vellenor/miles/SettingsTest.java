/*
 * Reaches Settings through two taps: Profile's settings row opens DeleteAccount, and its settings
 * item opens Settings, each checked and built with Screens.next. One test checks where each link
 * leads or which toast it raises, including back to MainActivity. The other checks that the refer
 * link opens Refer when no refcode is stored and Refer2 when one is.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Screens.profile("ravi@example.com", 2, true).findViewById(R.id.settings_layout).performClick();
        Screens.next(DeleteAccount.class).findViewById(R.id.deleteAccountSettings).performClick();
        return Screens.next(Settings.class);
    }

    @Test
    public void linksLeadToTheirScreens() {
        Settings settings = fromProfile();
        settings.termsView.performClick();
        Screens.next(TermsConditions.class);
        settings.updateInfoView.performClick();
        assertEquals(MyInfo.class.getName(), Screens.nextName());
        settings.infoView.performClick();
        // The two toasts differ in the case of Available, so each is matched exactly.
        assertEquals("Not available for you", ShadowToast.getTextOfLatestToast());
        settings.themeView.performClick();
        assertEquals("Not Available for you", ShadowToast.getTextOfLatestToast());
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.nextName());
    }

    @Test
    public void referOpensTheOwnCodeOnceOneIsKept() {
        Settings settings = fromProfile();
        settings.referView.performClick();
        assertEquals(Refer.class.getName(), Screens.nextName());

        Screens.pref("refcode", "RAVI42");
        // A new Settings is built after the code is stored in preferences.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.referView.performClick();
        assertEquals(Refer2.class.getName(), Screens.nextName());
    }
}
