/*
 * Holds the name and position text views of one user row, found once per holder so each bind can
 * reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView positionView;

    public UserViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.uname);
        positionView = itemView.findViewById(R.id.upos);
        ImageView imgView = itemView.findViewById(R.id.uimg);
    }
}
