package b1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Bridge: RecyclerView.ViewHolder under the name the app's files use. */
public class e1_2 extends RecyclerView.ViewHolder {
    public e1_2(View itemView) {
        super(itemView);
    }
}
