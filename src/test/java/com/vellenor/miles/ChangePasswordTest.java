/*
 * Follows the profile's password row into ChangePassword. There the user either gives the current
 * password or has a four-digit code mailed and typed into OTP. Either way leads to PasswordChange,
 * which takes the new password twice. fromProfile and typeTwice hold the shared steps. Outcomes
 * are read from StandIn's user record and last mail, the toast and the next started screen.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 31: the profile's change-password row, the current password or a mailed code, then the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final String RAVI = "ravi@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * The ravi account is level 2 with a verified email, which passes both gates the row checks.
     */
    private static ChangePassword fromProfile() {
        Screens.profile(RAVI, 2, true).findViewById(R.id.profile_password).performClick();
        return Screens.next(ChangePassword.class);
    }

    /**
     * Fills both fields, submits and settles so the server's answer has been handled.
     */
    private static void typeTwice(PasswordChange change, String first, String second) {
        change.newPasswordInput.setText(first);
        change.confirmPasswordInput.setText(second);
        change.changeButton.performClick();
        Loop.settle();
    }

    @Test
    public void currentPasswordThenNewOneTwice() {
        ChangePassword check = fromProfile();
        check.passwordField.setText("ravi-pass2");
        check.submitButton.performClick();
        Loop.settle();
        typeTwice(Screens.next(PasswordChange.class), "new-secret", "new-secret");

        // A change costs one coin: 40.25 becomes 39.25, and the app goes back to MainActivity.
        assertEquals("new-secret", StandIn.user(RAVI).get("password"));
        assertEquals(39.25, Screens.num(RAVI, "balance"), 1e-9);
        assertEquals("Updated !!", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Screens.nextName());
    }

    @Test
    public void emptyOrWrongCurrentPasswordGoesNoFurther() {
        ChangePassword check = fromProfile();
        // The empty field is refused without any settle, while the wrong password needs the
        // settled answer before its toast shows.
        check.submitButton.performClick();
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        check.passwordField.setText("ravi-pass3");
        check.submitButton.performClick();
        Loop.settle();

        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
    }

    @Test
    public void newPasswordMustBeTypedTwiceAlike() {
        Screens.pref("name", RAVI);
        // Starts PasswordChange directly with the ravi email in the name preference, skipping the
        // check screens.
        PasswordChange change = Robolectric.buildActivity(PasswordChange.class).setup().get();
        typeTwice(change, "", "");
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        typeTwice(change, "new-secret", "new-secrets");

        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // Neither refusal changes the stored password or takes the coin.
        assertEquals("ravi-pass2", StandIn.user(RAVI).get("password"));
        assertEquals(40.25, Screens.num(RAVI, "balance"), 1e-9);
    }

    @Test
    public void forgottenPasswordByMailedCode() {
        ChangePassword check = fromProfile();
        check.forgotText.performClick();
        OTP otp = Screens.next(OTP.class);
        // The code StandIn last mailed to this user; each OTP box takes one of its four
        // characters.
        String code = StandIn.lastMail(RAVI);
        // A single wrong digit in the first box fails verification and starts no screen.
        otp.otpDigit1.setText("0");
        Screens.tap(otp, "Verify");
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());

        otp.otpDigit1.setText(code.substring(0, 1));
        otp.otpDigit2.setText(code.substring(1, 2));
        otp.otpDigit3.setText(code.substring(2, 3));
        otp.otpDigit4.setText(code.substring(3));
        Screens.tap(otp, "Verify");
        typeTwice(Screens.next(PasswordChange.class), "by-mail", "by-mail");

        assertEquals("by-mail", StandIn.user(RAVI).get("password"));
        assertEquals(39.25, Screens.num(RAVI, "balance"), 1e-9);
    }

    @Test
    public void forgottenPasswordNeedsOneCoin() {
        // 0.75 is below the one coin the mailed code needs, so no screen starts and no mail is
        // recorded.
        StandIn.user(RAVI).put("balance", 0.75);
        fromProfile().forgotText.performClick();

        assertEquals("Require 1 zrs coins", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
        assertNull(StandIn.lastMail(RAVI));
    }

    @Test
    public void profileRowAsksAVerifiedEmailThenLevelOne() {
        // The email is checked before the level: an unverified level 2 user gets the email
        // message, and a verified level 0 user gets the level one.
        Screens.profile(RAVI, 2, false).findViewById(R.id.profile_password).performClick();
        assertEquals("Verify Your Email", ShadowToast.getTextOfLatestToast());
        Screens.profile("asha@example.com", 0, true).findViewById(R.id.profile_password).performClick();
        assertEquals("Require level 1", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
    }
}
