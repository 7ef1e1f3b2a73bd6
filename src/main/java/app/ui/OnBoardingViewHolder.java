/*
 * Keeps the title, description and image views of one onboarding page row. Looking them up once in
 * the constructor means each bind can fill them without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView titleView;

    public OnBoardingViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.txtTile);
        descriptionView = (TextView) view.findViewById(R.id.txtDescription);
        imageView = (ImageView) view.findViewById(R.id.imgOnBoarding);
    }
}
