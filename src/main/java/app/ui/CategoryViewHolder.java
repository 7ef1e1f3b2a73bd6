/*
 * Holds the label and icon views of one category row, looked up once from the row view so the
 * adapter can bind them without repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;


public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final ImageView icon;

    public CategoryViewHolder(View view) {
        super(view);
        label = view.findViewById(R.id.textview);
        icon = view.findViewById(R.id.img);
    }
}
