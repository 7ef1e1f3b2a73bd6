/*
 * Drives MyInfo, reached from the profile's edit row, against the StandIn server. save picks
 * female, a country by spinner index and a state by name, then submits and settles. The tests
 * check the stored place and the refusals, and the Goa branch at level 3. They also check the
 * e-mail check, which mails a four-digit code, charges 0.2 zrs on success and refuses to start
 * below that balance. The resend test sets the screen's otpCode to 0 and watches for a new mailed
 * code once the countdown ends.
 */
package com.vellenor.miles;

import static com.vellenor.miles.Screens.next;
import static com.vellenor.miles.Screens.nextName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 24, 25: my info saves gender, country and state (Goa at level 3 leads to the address); the e-mail is verified by a mailed code for 0.2 zrs. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    /**
     * Asha is the user built unverified in the e-mail tests below.
     */
    private static final String ASHA = "asha@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * The profile is built with the given level and verified flag before the edit row is clicked.
     */
    static MyInfo myInfo(String email, int level, boolean verified) {
        Screens.profile(email, level, verified).findViewById(R.id.edit_profile_layout).performClick();
        return next(MyInfo.class);
    }

    static void save(String email, int level, int country, String state) {
        MyInfo info = myInfo(email, level, true);
        info.findViewById(R.id.radioFemale).performClick();
        // Index 1 is India in the assertions below; index 0 is refused as unfilled.
        info.countrySpinner.setSelection(country);
        // The state is found by name in the state_list array, so the test keeps working if the
        // list's order changes.
        info.stateSpinner.setSelection(Arrays.asList(info.getResources().getStringArray(R.array.state_list)).indexOf(state));
        info.countryButton.performClick();
        Loop.settle();
    }

    @Test
    public void savesGenderCountryAndState() {
        save("ravi@example.com", 2, 1, "Kerala");
        // The main screen is expected only after 5 s of looper time.
        Loop.idleFor(5_000);
        Map<String, Object> user = StandIn.user("ravi@example.com");
        assertEquals("female India Kerala", user.get("gender") + " " + user.get("country") + " " + user.get("state"));
        assertEquals("Details updated", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextName());
    }

    @Test
    public void goaAtLevelThreeLeadsToTheAddress() {
        save("maya@example.com", 3, 1, "Goa");
        assertEquals(Address.class.getName(), nextName());
    }

    @Test
    public void unfilledOrMismatchedPlaceIsRefused() {
        save("ravi@example.com", 2, 0, "Kerala");
        assertEquals("Please Fill all Details", ShadowToast.getTextOfLatestToast());
        save("ravi@example.com", 2, 2, "Kerala");
        // Country index 2 with Kerala is refused, and the stored state stays Karnataka.
        assertEquals("Invalid details", ShadowToast.getTextOfLatestToast());
        assertEquals("Karnataka", StandIn.user("ravi@example.com").get("state"));
    }

    @Test
    public void emailCodeTypedWrongThenRightVerifiesForTheFee() {
        myInfo(ASHA, 1, false).profileEmail.performClick();
        OTP otp = next(OTP.class);
        // The code is read from the last mail the server sent to Asha.
        String code = StandIn.lastMail(ASHA);
        // A single wrong digit makes the check fail, and verified must stay false.
        otp.otpDigit1.setText("0");
        Screens.tap(otp, "Verify");
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(false, StandIn.user(ASHA).get("verified"));
        // The code is split into four boxes; substring(3) takes the rest, which is one digit for a
        // four-digit code.
        otp.otpDigit1.setText(code.substring(0, 1));
        otp.otpDigit2.setText(code.substring(1, 2));
        otp.otpDigit3.setText(code.substring(2, 3));
        otp.otpDigit4.setText(code.substring(3));
        Screens.tap(otp, "Verify");
        assertEquals(true, StandIn.user(ASHA).get("verified"));
        // Asha's 12.5 less the 0.2 fee leaves 12.3.
        assertEquals(12.3, Screens.num(ASHA, "balance"), 1e-9);
        assertEquals(true, otp.getSharedPreferences("miles", 0).getBoolean("emailVerifyFile", false));
        assertEquals(MyInfo.class.getName(), nextName());
    }

    @Test
    public void codeResentOnlyOnceTheCountdownHasRun() {
        myInfo(ASHA, 1, false).profileEmail.performClick();
        OTP otp = next(OTP.class);
        // Zeroing otpCode makes any resend visible, since a new code replaces it.
        otp.otpCode = 0;
        Loop.idleFor(30_000);
        otp.timerText.performClick();
        // After 30 s the countdown is still running, so the click must not resend.
        assertEquals(0, otp.otpCode);
        Loop.idleFor(30_000);
        // After 60 s in all, the countdown has ended and the text offers a resend.
        assertEquals("Resend OTP", otp.timerText.getText().toString());
        otp.timerText.performClick();
        Loop.settle();
        // The newly mailed code must equal the one the screen now holds.
        assertEquals(String.valueOf(otp.otpCode), StandIn.lastMail(ASHA));
    }

    @Test
    public void noCodeWithoutTheFee() {
        // A balance of 0.1 is below the 0.2 fee.
        StandIn.user(ASHA).put("balance", 0.1);
        myInfo(ASHA, 1, false).profileEmail.performClick();
        assertEquals("Need transaction fee of zrs 0.2 ", ShadowToast.getTextOfLatestToast());
        assertNull(nextName());
        // No mail means no code was requested from the server.
        assertNull(StandIn.lastMail(ASHA));
    }
}
