/*
 * Dialog that shows one avatar's image, name and price, taken at construction and bound to views
 * in onCreate; taps on the select button go to ScreenClickListener with id 7.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellenor.miles.R;

import app.connectivity.ConnectivityChecker;

public final class AvatarInfoDialog extends Dialog {
    public final int imageRes;
    public final String name;
    public final double price;
    /**
     * These view and checker fields stay null until onCreate runs, which Dialog does when the
     * dialog is first shown.
     */
    public ImageView avatarImage;
    public TextView nameView;
    public LinearLayout selectButton;
    public TextView actionButton;
    public AvatarDialogListener callback;
    public ConnectivityChecker networkChecker;
    public ImageView coinImage;

    public AvatarInfoDialog(Context context, int image, String name, double price) {
        super(context);
        this.imageRes = image;
        this.name = name;
        this.price = price;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatar_info);
        avatarImage = findViewById(R.id.avatarImage);
        nameView = findViewById(R.id.avatarName);
        selectButton = findViewById(R.id.avatarSelectButton);
        actionButton = findViewById(R.id.avatarBtn);
        networkChecker = new ConnectivityChecker(getContext(), 3);
        coinImage = findViewById(R.id.coinImage);

        avatarImage.setImageResource(imageRes);
        nameView.setText(name);
        // A price of exactly 0.0 marks a free avatar: the coin icon is hidden and the button reads
        // USE. Any other price is shown as double text, so 150 shows as "150.0".
        if (price == 0.0) {
            coinImage.setVisibility(View.GONE);
            actionButton.setText("USE");
        } else if (price != 0.0) {
            actionButton.setText(String.valueOf(price));
        }

        selectButton.setOnClickListener(new ScreenClickListener(this, 7));
    }
}
