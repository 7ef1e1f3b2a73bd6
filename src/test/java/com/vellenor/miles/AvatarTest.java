/*
 * Tests buying and using avatars from the profile screen. press taps an avatar, then the dialog's
 * select button, settles the loop and returns the action button's text, so each call shows the
 * state after one purchase or use. The first test buys Freya as a female level 3 user, checks the
 * owned list and the balance, uses the avatar and sees it on the profile tab. The second test
 * gives a male level 2 user too small a balance and checks that nothing changed.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import app.ui.AvatarInfoDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 28: avatars of the user's gender, bought with zrs, then used and shown on the profile. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /** taps an avatar and the dialog's button; returns what the button said */
    static String press(Avatar screen, int item) {
        screen.findViewById(item).performClick();
        AvatarInfoDialog dialog = (AvatarInfoDialog) ShadowDialog.getLatestDialog();
        dialog.selectButton.performClick();
        // Settled twice, so work queued while the first settle runs has also finished before the
        // button text is read.
        Loop.settle();
        Loop.settle();
        return dialog.actionButton.getText().toString();
    }

    @Test
    public void boughtThenUsedAndShownOnTheProfile() {
        Screens.pref("gender", "female");
        MainActivity main = Screens.profile("maya@example.com", 3, true);
        main.findViewById(R.id.avatar_profile_layout).performClick();
        AvatarFemale screen = Screens.next(AvatarFemale.class);
        // After a purchase the button reads 1.0; a second press of the same item then shows USE.
        assertEquals("1.0", press(screen, R.id.avatarItem3));
        assertEquals("Beginner,Astrid,Freya", StandIn.user("maya@example.com").get("avatars"));
        // Read from StandIn's record, not the screen, so it checks what was actually charged: the
        // balance ends at 99.0.
        assertEquals(99.0, Screens.num("maya@example.com", "balance"), 1e-9);
        assertEquals("USE", press(screen, R.id.avatarItem3));
        assertEquals("Freya", StandIn.user("maya@example.com").get("avatar"));

        main.findViewById(R.id.tab_profile).performClick();
        Loop.settle();
        // Switching tabs rebuilds the profile page, so the settle lets it load before the picture
        // is compared with the avatar's drawable.
        assertEquals(R.drawable.freya, ProfileTest.picture(main));
    }

    @Test
    public void notEnoughZrsBuysNothing() {
        StandIn.user("ravi@example.com").put("balance", 1.5);
        Screens.pref("gender", "male");
        Screens.profile("ravi@example.com", 2, true).findViewById(R.id.avatar_profile_layout).performClick();
        press(Screens.next(Avatar.class), R.id.avatarItem4);
        assertEquals("Not enough zrs", ShadowToast.getTextOfLatestToast());
        assertEquals("Beginner,Victor", StandIn.user("ravi@example.com").get("avatars"));
        // Doubles are compared within 1e-9. An unchanged 1.5, together with the unchanged avatar
        // list, shows that the refused purchase charged and added nothing.
        assertEquals(1.5, Screens.num("ravi@example.com", "balance"), 1e-9);
    }
}
