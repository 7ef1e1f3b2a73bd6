package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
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

    /** Profile's referral item tapped by a signed-in user; returns the main screen */
    private static MainActivity tapRefer(String email) {
        SocialHome.signIn(email);
        MainActivity[] main = new MainActivity[1];
        ProfileFragment profile = (ProfileFragment) SocialHome.open(main, true);
        profile.binding.i.performClick();
        return main[0];
    }

    private static Refer submit(String code) {
        StandIn.user(ASHA).put("level", 2);
        Refer refer = SocialHome.next(tapRefer(ASHA), Refer.class);
        refer.codeInput.setText(code);
        refer.submitButton.performClick();
        Loop.settle();
        return refer;
    }

    @Test
    public void friendsCodeRewardsItsOwnerAndMakesTheUsersOwnCode() {
        Refer refer = submit("MAYA77");
        assertEquals(100.2, SocialHome.num("maya@example.com", "balance"), 1e-9);
        Map<String, Object> asha = StandIn.user(ASHA);
        assertEquals("MAYA77", asha.get("referredBy"));
        assertEquals(6, asha.get("refcode").toString().length());

        Refer2 own = SocialHome.next(refer, Refer2.class);
        assertEquals(asha.get("refcode"), own.referralCodeView.getText().toString());
    }

    @Test
    public void wrongCodeIsRefused() {
        Refer refer = submit("NOPE12");
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refer).getNextStartedActivity());
        assertEquals(100.0, SocialHome.num("maya@example.com", "balance"), 1e-9);
        assertEquals("", StandIn.user(ASHA).get("refcode"));
    }

    @Test
    public void referNeedsLevelTwo() {
        StandIn.user(ASHA).put("level", 1);
        MainActivity main = tapRefer(ASHA);
        assertEquals("Unlock at Level 2", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        Refer refer = Robolectric.buildActivity(Refer.class).setup().get();
        assertEquals(View.GONE, refer.submitButton.getVisibility());
    }

    @Test
    public void ownCodeIsShownAndCopied() {
        Refer2 own = SocialHome.next(tapRefer("ravi@example.com"), Refer2.class);
        assertEquals("RAVI42", own.referralCodeView.getText().toString());
        own.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RAVI42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
    }
}
