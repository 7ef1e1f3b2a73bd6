package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellenor.miles.R;

import recycler.RecyclerViewHolder;

public final class ProductViewHolder extends RecyclerViewHolder {
    
    public final ImageView image;

    public final TextView price;

    public final TextView title;

    public ProductViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.product_title);
        this.price = itemView.findViewById(R.id.product_price);
        this.image = itemView.findViewById(R.id.product_img);
    }
}
