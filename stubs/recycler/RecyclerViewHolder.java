package recycler;

import android.view.View;

/** Bridge: RecyclerView.ViewHolder under the name the app's files use (one class with b1.e1_2). */
public class RecyclerViewHolder extends b1.e1_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
