/*
 * Drives the address flow end to end under Robolectric, with StandIn started and reset before
 * every test so data changed by one test does not reach the next. The first test opens the profile
 * as a level 3 user in Goa, goes through MyInfo to Address and checks that an empty form is
 * refused. It then fills the form, reads back what StandIn stored, and tries a wrong code and then
 * the mailed code on VerifyAddress. next and nextName report which screen was started last, and
 * Loop.settle lets pending work finish before each check.
 */
package com.vellenor.miles;

import static com.vellenor.miles.Screens.next;
import static com.vellenor.miles.Screens.nextName;
import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26, 27: a level 3 user in Goa sends the address from my info, then verifies it with the letter's code. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void addressSentThenVerifiedWithTheLettersCode() {
        Map<String, Object> maya = StandIn.user("maya@example.com");
        // Emptied first, so the later check proves that underReview came from submitting the
        // address and not from a leftover value.
        maya.put("village", "");
        Screens.pref("state", "Goa");
        Screens.profile("maya@example.com", 3, true).findViewById(R.id.edit_profile_layout).performClick();
        next(MyInfo.class);
        Address address = next(Address.class);
        address.submitButton.performClick();
        assertEquals("Please Fill all Details", ShadowToast.getTextOfLatestToast());
        address.districtSpinner.setSelection(1);
        // Settled between the two picks so the area spinner has entries for district 1 before
        // index 2 is chosen.
        Loop.settle();
        address.areaSpinner.setSelection(2);
        address.houseInput.setText("7");
        address.streetInput.setText("Main Road");
        address.villageInput.setText("Moira");
        address.pincodeInput.setText("403507");
        address.submitButton.performClick();
        Loop.settle();
        // Expected: the address joins house, street and the area at index 2 with commas, pin is
        // the typed code, and village stays underReview until the code is verified.
        assertEquals("7, Main Road, Porvorim 403507 underReview", maya.get("address") + " " + maya.get("pin") + " " + maya.get("village"));

        VerifyAddress verify = next(VerifyAddress.class);
        verify.codeInput.setText("WRONG1");
        verify.verifyBtn.performClick();
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
        // The right code is the last mail StandIn recorded for this user.
        verify.codeInput.setText(StandIn.lastMail("maya@example.com"));
        verify.verifyBtn.performClick();
        Loop.settle();
        assertEquals("user verified", ShadowToast.getTextOfLatestToast());
        // Once verified, the typed village replaces underReview both in StandIn's user record and
        // in the session preferences, and the flow moves on to Splash.
        assertEquals("Moira Moira", maya.get("village") + " " + verify.session.getPref("village"));
        assertEquals(Splash.class.getName(), nextName());
    }

    @Test
    public void safehouseContinuesToTheMainScreen() {
        Robolectric.buildActivity(safehouse.class).setup().get().findViewById(R.id.saveBtn).performClick();
        assertEquals(MainActivity.class.getName(), nextName());
    }
}
