/*
 * Holds the views of one order row: the title, status text, card code and copy-code button. They
 * are looked up once when the holder is created, so each bind reuses them instead of searching the
 * layout again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final TextView orderTitleView;
    public final TextView statusView;
    public final TextView cardCodeView;
    public final ImageView copyButton;

    public OrderViewHolder(View itemView) {
        super(itemView);
        orderTitleView = itemView.findViewById(R.id.orderTitle);
        statusView = itemView.findViewById(R.id.statusTextView);
        cardCodeView = itemView.findViewById(R.id.cardCode);
        copyButton = itemView.findViewById(R.id.codeCopy);
    }
}
