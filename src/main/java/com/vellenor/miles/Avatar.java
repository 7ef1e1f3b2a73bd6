/*
 * Shows avatars from parallel arrays of names, images and prices, and lets the user pick one. Each
 * item opens an AvatarInfoDialog whose price is zero when the preference named after that avatar
 * is non-empty. The dialog calls onResponse with itself, which applies the avatar, buys it when
 * the balance covers the price, or reports too few zrs. A subclass can replace the arrays and the
 * key in its constructor.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AvatarDialogListener;
import app.ui.AvatarInfoDialog;
import app.ui.UserSession;

/**
 * The male avatars: browse them, buy one with zrs (buyAvatar) or use an owned one (updateAvatar,
 * stored under male_avatar and shown on the profile). A bought avatar is kept as a preference
 * named after it. AvatarFemale is this screen with the female avatars.
 */
public class Avatar extends AppCompatActivity implements AvatarDialogListener {
    /**
     * names, images and prices are read with the same index, so they must keep the same order; the
     * loop uses names.length, so there may be at most four entries, one per item view.
     */
    public String[] names = {"Beginner", "Victor", "Sebastian", "Ethan"};
    public int[] images = {R.drawable.ic_male, R.drawable.victor, R.drawable.sebastian, R.drawable.ethan};
    /**
     * Beginner costs 0, so its dialog always offers to use it at once.
     */
    public double[] prices = {0, 0.5, 1, 2};
    public String avatarKey = "male_avatar";
    public UserSession session;
    public TextView balanceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar);
        balanceText = findViewById(R.id.avatarBalance);
        session = new UserSession(this);
        session.loadProfile(balanceText);

        int[] itemIds = {R.id.avatarItem1, R.id.avatarItem2, R.id.avatarItem3, R.id.avatarItem4};
        int[] labelIds = {R.id.avatarLabel1, R.id.avatarLabel2, R.id.avatarLabel3, R.id.avatarLabel4};
        for (int i = 0; i < names.length; i++) {
            // Copied to a final local so that each click lambda keeps the index of its own item.
            final int index = i;
            ImageView item = findViewById(itemIds[i]);
            item.setImageResource(images[i]);
            ((TextView) findViewById(labelIds[i])).setText(names[i] + "  " + prices[i]);
            item.setOnClickListener(v -> {
                // An owned avatar costs nothing more: the dialog offers to use it.
                double price = session.getPref(names[index]).equals("") ? prices[index] : 0;
                AvatarInfoDialog dialog = new AvatarInfoDialog(this, images[index], names[index], price);
                dialog.callback = this;
                dialog.show();
            });
        }
    }

    @Override
    public void onResponse(Object answer) {
        AvatarInfoDialog dialog = (AvatarInfoDialog) answer;
        // A price of 0 covers both free avatars and owned ones, since the dialog was given 0 for
        // both.
        if (dialog.price == 0) {
            session.updateAvatar(dialog.imageRes, dialog.name, avatarKey);
        } else if (session.balance >= dialog.price) {
            session.buyAvatar(dialog.name, dialog.price);
        } else {
            Toast.makeText(this, "Not enough zrs", Toast.LENGTH_SHORT).show();
        }
    }
}
