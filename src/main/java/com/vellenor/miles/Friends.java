/*
 * Shows the user's friends in a vertical list and opens AddFriend from the add button. onCreate
 * creates the session first because the request address is built from the stored username. The GET
 * request then goes to the shared queue. Its reply and its failure are handled by the Dispatcher
 * and the ObjectHolder, and both of them receive this screen. friendList and adapter are public so
 * those handlers can reach them; this class never assigns adapter itself.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.Dispatcher;
import app.ui.LeaderEntry;
import app.ui.MultiItemAdapter;
import app.ui.UserSession;
import app.update.ObjectHolder;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import app.queue.RequestQueueHolder;
import androidx.appcompat.app.AppCompatActivity;

/** The user's friends, fetched from the server (answered through Dispatcher(this, 25)); leads to AddFriend. */
public class Friends extends AppCompatActivity {
    public UserSession userSession;
    public ArrayList<LeaderEntry> friendList = new ArrayList<>();
    public MultiItemAdapter adapter;
    public RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        userSession = new UserSession(this);
        listView = findViewById(R.id.friendsRecycler);
        // RecyclerView places no items until it has a layout manager, so this must be set before
        // anything fills the list.
        listView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.addFriendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AddFriend.class));
            }
        });
        // Uri.encode escapes the username so that a space, & or = stays inside the single username
        // query value.
        String url = "https://game-server.example/friend/friendList.php?username=" + Uri.encode(userSession.getPref("username"));
        StringRequest request = new StringRequest(Request.Method.GET, url, new Dispatcher(this, 25), new ObjectHolder(this, 27));
        RequestQueueHolder.getInstance(this).add(request);
    }
}
