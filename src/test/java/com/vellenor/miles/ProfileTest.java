/*
 * Opens MainActivity on the profile tab through Screens.profile, which signs in and drains the
 * intents started while loading, so each nextName afterwards belongs to one tap. The tests check
 * the five stat fields filled from the server's seeded record, the avatar picked from the gender
 * and a stored resource preference, each row's target screen, the toasts that block the avatar
 * row, and that seven taps on the picture clear the preferences and return to LoginActivity.
 */
package com.vellenor.miles;

import static com.vellenor.miles.Screens.nextName;
import static com.vellenor.miles.Screens.pref;
import static com.vellenor.miles.Screens.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 23: the profile tab: the server's stats and balance, the avatar of the gender, the links, the hidden reset. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Reads the resource id that the profile picture's drawable was created from.
     */
    static int picture(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.userImg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void statsBalanceAvatarAndLinks() {
        // The avatar key is prefixed by the gender, here male_avatar, and holds a drawable id.
        pref("gender", "male");
        Screens.prefs().putInt("male_avatar", R.drawable.victor).commit();
        MainActivity main = profile("ravi@example.com", 2, true);
        Loop.settle();
        // Each text gets a trailing space, so the expected string also ends in a space.
        String shown = "";
        for (int id : new int[] {R.id.username, R.id.Dval, R.id.Q_value, R.id.tValue, R.id.zrls}) {
            shown += ((TextView) main.findViewById(id)).getText() + " ";
        }
        assertEquals("ravi 9 17 5 40.25 ", shown);
        assertEquals(R.drawable.victor, picture(main));

        // rows[i] must open screens[i]. nextName pops the intent, so each pass sees only its own
        // tap's screen. The settings row opens DeleteAccount first.
        int[] rows = {R.id.avatar_profile_layout, R.id.settings_layout, R.id.levelBenefits, R.id.edit_profile_layout,
                R.id.profile_password, R.id.layoutBalance, R.id.goToOrders, R.id.goToRefer};
        Class<?>[] screens = {Avatar.class, DeleteAccount.class, LevelSpecs.class, MyInfo.class,
                ChangePassword.class, Balance.class, MyOrders.class, Refer.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextName());
        }
    }

    @Test
    public void avatarsAskForAGenderAndLevelOne() {
        // No gender is set yet, so the gender toast comes before any level check. Once the gender
        // is set, level 0 then hits the level-1 lock.
        profile("ravi@example.com", 2, true).findViewById(R.id.avatar_profile_layout).performClick();
        assertEquals("Please Update your gender", ShadowToast.getTextOfLatestToast());
        pref("gender", "male");
        profile("asha@example.com", 0, true).findViewById(R.id.avatar_profile_layout).performClick();
        assertEquals("Unlock at level 1", ShadowToast.getTextOfLatestToast());
        assertNull(nextName());
    }

    @Test
    public void sevenTapsOnThePictureResetTheApp() {
        MainActivity main = profile("ravi@example.com", 2, true);
        // Six taps start nothing; the seventh starts LoginActivity and leaves the miles
        // preferences file empty.
        for (int i = 0; i < 6; i++) main.findViewById(R.id.userImg).performClick();
        assertNull(nextName());
        main.findViewById(R.id.userImg).performClick();
        assertEquals(LoginActivity.class.getName(), nextName());
        assertTrue(main.getSharedPreferences("miles", 0).getAll().isEmpty());
    }
}
