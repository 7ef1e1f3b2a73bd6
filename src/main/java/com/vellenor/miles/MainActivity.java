/*
 * Hosts the main screen. onCreate binds the coin card, balance text, bottom bar and page
 * container, hands the bar and container to an AdManager, shows tab 0 and has the session load the
 * profile into the balance text. Update info is requested through UpdateManager with code 26,
 * using Dispatcher in onCreate and ObjectHolder in every onResume. onResume also runs right after
 * onCreate, so a first start requests update info twice. Back finishes this activity and those
 * beneath it in the task.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.dispatch.Dispatcher;
import app.ui.AdManager;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.UserSession;
import app.update.ObjectHolder;
import app.update.UpdateManager;
import app.update.UpdateService;

import androidx.appcompat.app.AppCompatActivity;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The main screen: the coin card with the balance, the page of the selected tab (Home, Trade,
 * Profile) and the bottom bar; it checks for an app update when it starts and when it comes back.
 */
public class MainActivity extends AppCompatActivity {
    public UpdateManager updateManager;
    public UserSession session;
    public ConstraintLayout coinCard;
    public TextView coinText;
    public SmoothBottomBar bottomBar;
    public FrameLayout menuContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        session = new UserSession(this);
        coinCard = findViewById(R.id.coin_card);
        coinText = findViewById(R.id.coin_text);
        bottomBar = findViewById(R.id.bottom_bar);
        menuContainer = findViewById(R.id.menu_container);

        // Wires the bottom bar to the pages and the coin card.
        new AdManager(coinCard, bottomBar, menuContainer);
        // session must exist first, because showTab reads the user's level to choose the Home
        // page.
        showTab(0);
        session.loadProfile(coinText);

        // An offered update (type 2) starts through Dispatcher.onSuccess.
        updateManager = new UpdateManager(new UpdateService(), this);
        updateManager.requestUpdateInfo().addOnSuccessListener(new Dispatcher(this, 26));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An update already under way (type 3) is resumed through ObjectHolder.l.
        updateManager.requestUpdateInfo().addOnSuccessListener(new ObjectHolder(this, 26));
    }

    /** Shows the page of tab 0 (Home: HomeFragment2 at level 0, HomeFragment above), 1 (Trade) or 2 (Profile). */
    public void showTab(int index) {
        Fragment page;
        if (index == 1) {
            page = new TradeFragment();
        } else if (index == 2) {
            page = new ProfileFragment();
        } else if (session.getLevel() == 0) {
            page = new HomeFragment2();
        } else {
            page = new HomeFragment();
        }
        // replace removes any page already in the container, so only one page is shown; the commit
        // is applied later, on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_container, page).commit();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
