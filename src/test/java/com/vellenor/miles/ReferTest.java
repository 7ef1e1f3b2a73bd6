/*
 * Covers the referral flow opened from Profile's referral row. Refer takes a friend's code, the
 * server rewards the code's owner and gives the user an own code, and Refer2 then shows it. Each
 * test signs in from the server's record through Screens.signIn, so the level and refcode in
 * preferences mirror the seeded data. Other tests check a refused code, the level-2 lock, copying
 * the own code to the clipboard, and an unreadable owner-balance reply leaving that balance as it
 * was.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import app.ui.ReferHandler;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 33 and 34: from Profile at level 2, a friend's code applied and an own code made; the own code copied. */
@RunWith(RobolectricTestRunner.class)
public class ReferTest {
    private static final String ASHA = "asha@example.com";

    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /** Profile's referral item tapped by a signed-in user */
    private static void tapRefer(String email) {
        Screens.signIn(email);
        ProfileFragment profile = Screens.page(Screens.main(R.id.tab_profile));
        profile.binding.referLayout.performClick();
    }

    private static Refer submit(String code) {
        // Raised on the server first, because signIn(email) copies the level from the server's
        // record into preferences.
        StandIn.user(ASHA).put("level", 2);
        tapRefer(ASHA);
        Refer refer = Screens.next(Refer.class);
        refer.codeInput.setText(code);
        refer.submitButton.performClick();
        Loop.settle();
        return refer;
    }

    @Test
    public void friendsCodeRewardsItsOwnerAndMakesTheUsersOwnCode() {
        // Maya owns MAYA77, so her balance rises from the seeded 100.0 to 100.2. Asha's record
        // keeps who referred her and gains a six-character own code.
        Refer refer = submit("MAYA77");
        assertEquals(100.2, Screens.num("maya@example.com", "balance"), 1e-9);
        Map<String, Object> asha = StandIn.user(ASHA);
        assertEquals("MAYA77", asha.get("referredBy"));
        assertEquals(6, asha.get("refcode").toString().length());

        Refer2 own = Screens.next(Refer2.class);
        assertEquals(asha.get("refcode"), own.referralCodeView.getText().toString());
    }

    @Test
    public void ownersBalanceThatCannotBeReadIsNotWrittenBack() {
        Refer refer = submit("MAYA77");
        // The handler is given a non-numeric reply; the owner's balance must stay at 100.2 and not
        // be overwritten.
        new ReferHandler(refer, 1).onResponse("Server busy");
        Loop.settle();
        assertEquals(100.2, Screens.num("maya@example.com", "balance"), 1e-9);
    }

    @Test
    public void wrongCodeIsRefused() {
        Refer refer = submit("NOPE12");
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
        // A refused code leaves the owner's balance at its seeded 100.0 and starts no screen.
        assertEquals(100.0, Screens.num("maya@example.com", "balance"), 1e-9);
        assertEquals("", StandIn.user(ASHA).get("refcode"));
    }

    @Test
    public void referNeedsLevelTwo() {
        StandIn.user(ASHA).put("level", 1);
        tapRefer(ASHA);
        assertEquals("Unlock at Level 2", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
        // Even when built directly, while the preferences still say level 1, Refer hides its
        // submit button.
        Refer refer = Robolectric.buildActivity(Refer.class).setup().get();
        assertEquals(View.GONE, refer.submitButton.getVisibility());
    }

    @Test
    public void ownCodeIsShownAndCopied() {
        // Ravi's record already holds RAVI42, which signIn copies into preferences, so the row
        // opens Refer2 and not Refer.
        tapRefer("ravi@example.com");
        Refer2 own = Screens.next(Refer2.class);
        assertEquals("RAVI42", own.referralCodeView.getText().toString());
        own.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RAVI42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
    }
}
