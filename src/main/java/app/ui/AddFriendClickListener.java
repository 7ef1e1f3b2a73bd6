/*
 * Handles three clicks on the add-friend screen, chosen by the action code given at construction.
 * Action 0 searches for the typed user, 1 sends a friend request for the user shown in the result,
 * and any other value hides the result panel.
 */
package app.ui;

import app.callback.RequestResultListener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellenor.miles.AddFriend;

import app.queue.RequestQueueHolder;

public final class AddFriendClickListener implements View.OnClickListener {
    public final int action;

    public final AddFriend activity;

    public AddFriendClickListener(AddFriend addFriend, int i) {
        this.action = i;
        this.activity = addFriend;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AddFriend addFriend = this.activity;
        switch (i) {
            case 0:
                String query = addFriend.searchInput.getText().toString().trim();
                // Blank or whitespace-only input does nothing and leaves the keyboard open;
                // otherwise the search starts before the keyboard is hidden.
                if (!query.isEmpty()) {
                    AddFriend.searchUser(addFriend, query);
                    InputMethodManager inputMethodManager = (InputMethodManager) addFriend.getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(addFriend.searchInput.getWindowToken(), 0);
                    return;
                }
                return;
            case 1:
                // The friend name is sent untrimmed, exactly as displayed, and the sender comes
                // from the stored username preference.
                String friend = addFriend.usernameText.getText().toString();
                String username = addFriend.userSession.getPref("username");
                AddFriendRequest addFriendRequest = new AddFriendRequest(new AddFriendResponseListener(addFriend, 21), new RequestResultListener(addFriend, 18), username, friend);
                RequestQueueHolder.getInstance(addFriend.getApplicationContext()).add(addFriendRequest);
                return;
            default:
                addFriend.resultLayout.setVisibility(View.GONE);
                return;
        }
    }
}
