/*
 * Follows the friends list reached from the Home page and the AddFriend search. The maya account,
 * whose only friend is ravi, searches for names and adds one. Results are read from the Friends
 * rows, AddFriend's result views, the toast and StandIn's friends list.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import app.dispatch.Dispatcher;
import app.ui.HomeFragment;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the friends list from Home (level 3), and a friend found by user name and added. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    private static List<String> names(Friends friends) {
        // The loaded rows' names in list order, so a test checks both content and order.
        return friends.friendList.stream().map(row -> row.name).collect(Collectors.toList());
    }

    private static void search(AddFriend screen, String name) {
        screen.searchInput.setText(name);
        // The search button sends the name; settle lets the answer fill or hide the result layout.
        screen.findViewById(R.id.searchUserButton).performClick();
        Loop.settle();
    }

    @Test
    public void friendFoundByNameIsAddedToTheList() {
        Screens.signIn("maya@example.com");
        HomeFragment home = Screens.page(Screens.main(0));
        home.binding.followerBtn.performClick();
        Friends friends = Screens.next(Friends.class);
        assertEquals(List.of("ravi"), names(friends));

        friends.findViewById(R.id.addFriendButton).performClick();
        AddFriend add = Screens.next(AddFriend.class);
        search(add, "asha");
        assertEquals(View.VISIBLE, add.resultLayout.getVisibility());
        assertEquals("asha", add.usernameText.getText().toString());
        add.addButton.performClick();
        Loop.settle();

        assertEquals("Friend Added", ShadowToast.getTextOfLatestToast());
        // Adding opens a fresh Friends screen, where the new friend follows ravi in both the row
        // list and the adapter.
        friends = Screens.next(Friends.class);
        assertEquals(List.of("ravi", "asha"), names(friends));
        assertEquals(2, friends.listView.getAdapter().getItemCount());
    }

    @Test
    public void answerThatIsNotAListIsToldNotThrown() {
        Screens.signIn("maya@example.com");
        Friends friends = Robolectric.buildActivity(Friends.class).setup().get();
        Loop.settle();
        int before = ShadowToast.shownToastCount();
        // Feeds the dispatcher a plain string where a list is expected: it must show one toast and
        // leave the loaded rows as they were.
        new Dispatcher(friends, 25).onResponse("Server busy");
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals(List.of("ravi"), names(friends));
    }

    @Test
    public void friendsNeedLevelThree() {
        // The ravi account is below level 3, so the Home button only toasts and starts no screen.
        Screens.signIn("ravi@example.com");
        HomeFragment home = Screens.page(Screens.main(0));
        home.binding.followerBtn.performClick();
        assertEquals("Require level 3", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
    }

    @Test
    public void unknownSelfAndExistingFriendAreNotAdded() {
        Screens.signIn("maya@example.com");
        AddFriend add = Robolectric.buildActivity(AddFriend.class).setup().get();
        // An unknown name toasts and keeps the result hidden.
        search(add, "nobody");
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.resultLayout.getVisibility());

        // The user's own name shows the result but hides the add button.
        search(add, "maya");
        assertEquals(View.VISIBLE, add.resultLayout.getVisibility());
        assertEquals(View.GONE, add.addButton.getVisibility());

        // ravi is already a friend, so adding toasts, starts nothing and leaves the single stored
        // friendship.
        search(add, "ravi");
        add.addButton.performClick();
        Loop.settle();
        assertEquals("Already a friend", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextName());
        assertEquals(1, ((List<Map<String, Object>>) StandIn.data("friends")).size());
    }
}
