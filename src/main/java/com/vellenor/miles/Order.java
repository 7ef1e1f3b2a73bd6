/*
 * Order confirmation screen with a static layout: back goes to MainActivity, and rtHome, wired
 * from the layout, opens MyOrders.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Order extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        super.onBackPressed();
    }

    /**
     * Opens MyOrders without finishing this activity, so it stays on the stack.
     */
    public void rtHome(View view) {
        Intent i = new Intent(getApplicationContext(), MyOrders.class);
        startActivity(i);
    }
}
