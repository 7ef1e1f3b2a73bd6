/*
 * Shows the leaderboard list and an info dialog. onCreate sets the list's layout manager and
 * builds the dialog once for reuse. It gives LeaderBoardClickListener code 0 for the info button
 * and code 1 for the dialog's close button. A single LeaderBoardHandler is both the success and
 * the error listener of the GET request, so that handler alone decides what leaderList and the
 * list show.
 */
package com.vellenor.miles;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LeaderBoardClickListener;
import app.ui.LeaderBoardHandler;
import app.ui.LeaderEntry;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/** The leaderboard: the server's top ten users with rank, avatar and colours, and an info dialog. */
public class LeaderBoard extends AppCompatActivity {
    public static final int MODE = 0;
    public int rankCounter;
    public ArrayList<LeaderEntry> leaderList = new ArrayList<>();
    public RecyclerView recyclerView;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        recyclerView = findViewById(R.id.leaderRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.leader_info);
        dialog.findViewById(R.id.leaderInfoClose).setOnClickListener(new LeaderBoardClickListener(this, 1));
        findViewById(R.id.leaderInfo).setOnClickListener(new LeaderBoardClickListener(this, 0));
        LeaderBoardHandler handler = new LeaderBoardHandler(this);
        // Volley calls either onResponse or onErrorResponse on the same handler object, so both
        // outcomes reach the one place holding this screen.
        StringRequest request = new StringRequest(Request.Method.GET, "https://game-server.example/leaderboard.php", handler, handler);
        app.queue.RequestQueueHolder.getInstance(this).add(request);
    }
}
