/*
 * Screen for finding another user by name and adding them as a friend. onCreate builds the session
 * and the Store, then wires three views to AddFriendClickListener kinds 0, 1 and 2. searchUser
 * clears the previous result and queues a GET request. Its answer goes to ObjectHolder kind 26 and
 * its failure to RequestResultListener kind 18. Store carries the found name from the search
 * answer to the add click.
 */
package com.vellenor.miles;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.RequestResultListener;

import app.ui.AddFriendClickListener;
import app.ui.UserSession;
import app.update.ObjectHolder;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import app.queue.RequestQueueHolder;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Add a friend: search a user name on the server (the answer goes to ObjectHolder.h, which shows the
 * user found in resultLayout), then add the user shown (AddFriendClickListener 1).
 */
public class AddFriend extends AppCompatActivity {
    public UserSession userSession;
    public Store store;
    public EditText searchInput;
    public LinearLayout resultLayout;
    public TextView usernameText;
    public Button addButton;

    /** The search's state: the user name found, and the signed-in user's own values. */
    public static final class Store {
        public final UserSession session;
        public String foundUsername;

        public Store(UserSession session) {
            this.session = session;
        }

        public String getString(String key) {
            // Values are read through the session's preferences, so Store keeps no copy of the
            // user's data.
            return session.getPref(key);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        userSession = new UserSession(this);
        store = new Store(userSession);
        searchInput = findViewById(R.id.searchUserInput);
        resultLayout = findViewById(R.id.resultLayout);
        usernameText = findViewById(R.id.foundUsername);
        addButton = findViewById(R.id.addFriendConfirm);
        findViewById(R.id.searchUserButton).setOnClickListener(new AddFriendClickListener(this, 0));
        addButton.setOnClickListener(new AddFriendClickListener(this, 1));
        findViewById(R.id.closeResult).setOnClickListener(new AddFriendClickListener(this, 2));
    }

    public static void searchUser(AddFriend addFriend, String query) {
        // Cleared first, so no name from an earlier search remains while this search is pending or
        // after it fails.
        addFriend.store.foundUsername = null;
        // Uri.encode escapes the query, so a name containing a space or an ampersand stays one
        // parameter value.
        String url = "https://game-server.example/friend/searchUser.php?username=" + Uri.encode(query);
        StringRequest request = new StringRequest(Request.Method.GET, url, new ObjectHolder(addFriend, 26), new RequestResultListener(addFriend, 18));
        // The request goes on the application context's queue, not this activity's.
        RequestQueueHolder.getInstance(addFriend.getApplicationContext()).add(request);
    }
}
