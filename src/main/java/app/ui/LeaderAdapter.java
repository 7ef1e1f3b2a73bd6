/*
 * A RecyclerView adapter serving two lists, chosen by mode. Mode 0 binds LeaderEntry rows into
 * LeaderViewHolder: name, rank, an avatar drawable chosen by gender and avatar name, and a
 * highlight for the top three ranks. Any other mode binds TradeProduct rows into
 * ProductViewHolder, with the image loaded through Glide and a click listener that carries the
 * product. The list passed in is kept by reference, so later changes to it show up on the next
 * bind.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vellenor.miles.R;


import java.util.ArrayList;
import java.util.List;

public final class LeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Scratch slot that onBindViewHolder overwrites on each bind: an avatar name in mode 0 and a
     * ConnectivityChecker otherwise. It holds only the most recent row's value.
     */
    public Object currentKey;
    public final List items;
    public final int mode;

    /**
     * The mode set here must match the item type in the list: LeaderEntry for mode 0 and
     * TradeProduct otherwise, or binding throws ClassCastException.
     */
    public LeaderAdapter(Context context, ArrayList leaderUsers, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.items = leaderUsers;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the full list size.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Context context = this.context;
        List items = this.items;
        switch (mode) {
            case 0:
                // The holder comes from onCreateViewHolder with the same mode, so this cast
                // matches.
                LeaderViewHolder flower = (LeaderViewHolder) holder;
                Object item = items.get(position);
                LeaderEntry user = (LeaderEntry) item;
                String key = user.avatar;
                this.currentKey = key;
                String name = user.username;
                TextView name2 = flower.nameView;
                name2.setText(name);
                String gender = user.gender;
                // Gender must match "female" or "male" exactly. Any other value sets no image, so
                // a recycled row keeps the previous row's avatar. A null gender throws.
                if (gender.equals("female")) {
                    Object femaleKey = this.currentKey;
                    // Unknown avatar names fall back to the generic user icon. For example
                    // "Astrid" maps to R.drawable.astrid, and "Victor" on a female entry gets the
                    // fallback.
                    int femaleIcon = R.drawable.ic_user_icon;
                    ImageView image = flower.avatarView;
                    int beginnerIcon = R.drawable.ic_female;
                    int astridIcon = R.drawable.astrid;
                    int freyaIcon = R.drawable.freya;
                    int celesteIcon = R.drawable.celeste;
                    String group = (String) femaleKey;
                    // A null avatar throws a NullPointerException here rather than in the string
                    // switch.
                    group.getClass();
                    switch (group) {
                        case "Beginner":
                            femaleIcon = beginnerIcon;
                            break;
                        case "Astrid":
                            femaleIcon = astridIcon;
                            break;
                        case "Freya":
                            femaleIcon = freyaIcon;
                            break;
                        case "Celeste":
                            femaleIcon = celesteIcon;
                            break;
                    }
                    image.setImageResource(femaleIcon);
                } else if (gender.equals("male")) {
                    Object maleKey = this.currentKey;
                    int maleIcon = R.drawable.ic_user_icon;
                    ImageView image = flower.avatarView;
                    int victorIcon = R.drawable.victor;
                    int sebastianIcon = R.drawable.sebastian;
                    int ethanIcon = R.drawable.ethan;
                    int maleBeginnerIcon = R.drawable.ic_male;
                    String avatarName = (String) maleKey;
                    avatarName.getClass();
                    switch (avatarName) {
                        case "Beginner":
                            maleIcon = maleBeginnerIcon;
                            break;
                        case "Victor":
                            maleIcon = victorIcon;
                            break;
                        case "Sebastian":
                            maleIcon = sebastianIcon;
                            break;
                        case "Ethan":
                            maleIcon = ethanIcon;
                            break;
                    }
                    image.setImageResource(maleIcon);
                }
                // The rank is shown as given by the entry, not taken from the adapter position.
                int pos = user.rank;
                String ss = String.valueOf(pos);
                TextView position2 = flower.positionView;
                position2.setText(ss);
                ConstraintLayout leaderLayout = flower.leaderLayout;
                // A recycled row may still carry a gold, silver or bronze background and a larger
                // text size, so both are reset to the holder's captured originals before the rank
                // check.
                leaderLayout.setBackground(flower.layoutBackground);
                position2.setTextSize(TypedValue.COMPLEX_UNIT_PX, flower.positionTextSize);
                // Ranks 1, 2 and 3 get golden, silver and bronze backgrounds. All three use an 18
                // sp rank text, since this setTextSize overload takes scaled pixels.
                if (pos == 1) {
                    leaderLayout.setBackgroundColor(context.getResources().getColor(R.color.golden));
                    position2.setTextSize(18.0f);
                }
                if (pos == 2) {
                    leaderLayout.setBackgroundColor(context.getResources().getColor(R.color.silver));
                    position2.setTextSize(18.0f);
                }
                if (pos == 3) {
                    leaderLayout.setBackgroundColor(context.getResources().getColor(R.color.bronze));
                    position2.setTextSize(18.0f);
                    return;
                }
                return;
            default:
                // The same item is read twice: product fills the views and offer goes to the click
                // listener. Both refer to the same entry.
                ProductViewHolder productHolder = (ProductViewHolder) holder;
                this.currentKey = new app.connectivity.ConnectivityChecker(context, 3);
                Object productItem = items.get(position);
                TradeProduct product = (TradeProduct) productItem;
                Object offerItem = items.get(position);
                TradeProduct offer = (TradeProduct) offerItem;
                String title = product.title;
                TextView title2 = productHolder.title;
                title2.setText(title);
                String price = String.valueOf(product.price);
                TextView price2 = productHolder.price;
                price2.setText(price);
                // Glide loads imageUrl asynchronously into the row's ImageView.
                RequestBuilder<Drawable> request = Glide.with(context).load(product.imageUrl);
                ImageView image2 = productHolder.image;
                request.into(image2);
                // The listener is built with mode 6, this adapter and the bound product.
                image2.setOnClickListener(new ItemClickListener(6, this, offer));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        ViewGroup parent2 = parent;
        switch (mode) {
            // The layout follows the mode: leaderlist rows for mode 0, trade_products rows
            // otherwise.
            case 0:
                Context context = parent2.getContext();
                return new LeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.leaderlist, parent2, false));
            default:
                Context context2 = parent2.getContext();
                return new ProductViewHolder(LayoutInflater.from(context2).inflate(R.layout.trade_products, parent2, false));
        }
    }
}
