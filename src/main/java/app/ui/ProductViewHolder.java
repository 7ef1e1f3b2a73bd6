/*
 * Holds the title, price and image views of one product row so that they are looked up only once
 * for each row view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;


public final class ProductViewHolder extends RecyclerView.ViewHolder {
    
    public final ImageView image;

    public final TextView price;

    public final TextView title;

    /**
     * The row layout must contain product_title, product_price and product_img, or the matching
     * field stays null.
     */
    public ProductViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.product_title);
        this.price = itemView.findViewById(R.id.product_price);
        this.image = itemView.findViewById(R.id.product_img);
    }
}
