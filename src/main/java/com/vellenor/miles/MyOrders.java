/*
 * Lists the user's orders. It sets up a fixed-size vertical RecyclerView, creates an empty orders
 * list, then requests the order list for the stored email from the backend. The response goes to
 * ScreenRequestListener with code 18 and errors go to ResponseCallback with code 22, and both
 * receive this activity with its public list, adapter and recycler.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.callback.ResponseCallback;
import app.queue.RequestQueueHolder;
import app.ui.MultiItemAdapter;
import app.ui.ScreenRequestListener;
import app.ui.UserSession;

import java.util.ArrayList;

public class MyOrders extends AppCompatActivity {
    public RecyclerView orderRecycler;
    /**
     * Raw list created empty in onCreate before the request is queued, so it exists whenever the
     * reply arrives.
     */
    public ArrayList orders;
    public MultiItemAdapter orderAdapter;
    public UserSession userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);

        orderRecycler = findViewById(R.id.orderRecycler);
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // so it can skip a full relayout.
        orderRecycler.setHasFixedSize(true);
        orderRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        userSession = new UserSession(MyOrders.this);
        userSession.userEmail = userSession.getPref("name");

        orders = new ArrayList<>();

        String url = "https://backend.example/myOrders.php?userEmail=" + Uri.encode(userSession.userEmail);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new ScreenRequestListener(MyOrders.this, 18), new ResponseCallback(MyOrders.this, 22));
        RequestQueueHolder.getInstance(getApplicationContext()).add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before super.onBackPressed finishes this screen.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        super.onBackPressed();
    }

}
