package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellenor.miles.R;

import b1.e1_2;

/**
 * Holds the label and icon of a category_item row, looked up once when the holder is created.
 */
public final class CategoryViewHolder extends e1_2 {
    public final TextView label;
    public final ImageView icon;

    public CategoryViewHolder(View view) {
        super(view);
        label = view.findViewById(R.id.textview);
        icon = view.findViewById(R.id.img);
    }
}
