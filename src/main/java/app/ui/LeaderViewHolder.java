/*
 * Holds one leaderboard row's views. It also keeps the row's original background and position text
 * size, so that LeaderAdapter can undo the top-three styling when it rebinds a recycled row.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;


public final class LeaderViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout leaderLayout;
    public final TextView nameView;
    public final TextView positionView;
    public final ImageView avatarView;
    public final Drawable layoutBackground;
    public final float positionTextSize;

    public LeaderViewHolder(View itemView) {
        super(itemView);
        this.leaderLayout = (ConstraintLayout) itemView.findViewById(R.id.leaderLayout);
        this.nameView = (TextView) itemView.findViewById(R.id.uname);
        this.avatarView = (ImageView) itemView.findViewById(R.id.uimg);
        this.positionView = (TextView) itemView.findViewById(R.id.upos);
        // Both values are captured once at creation, before any binding changes them. getTextSize
        // returns pixels, which is why the adapter restores the size with COMPLEX_UNIT_PX.
        this.layoutBackground = leaderLayout.getBackground();
        this.positionTextSize = positionView.getTextSize();
    }
}
