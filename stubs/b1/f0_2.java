package b1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Bridge: RecyclerView.Adapter under the name the app's files use: d creates, c binds, a counts. */
public abstract class f0_2 extends RecyclerView.Adapter<e1_2> {
    public abstract e1_2 d(RecyclerView parent);

    public abstract void c(e1_2 holder, int position);

    public abstract int a();

    @Override
    public final e1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(e1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
