/*
 * Feeds a RecyclerView with one of three row kinds, chosen when the adapter is built and not per
 * item: category rows, numbered leaderboard rows or gift-card order rows. onCreateViewHolder
 * inflates the layout and holder for that kind, and onBindViewHolder casts the same holder and
 * item types back, so viewType and the item classes must agree. Order rows attach an
 * ItemClickListener that holds this adapter and the order.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;

import java.util.ArrayList;
import java.util.List;


/**
 * viewType fixes one row kind for the whole list: 0 category, 1 leaderboard, anything else orders.
 * items must hold CategoryItem, LeaderEntry or OrderItem to match.
 */
public final class MultiItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public final int viewType;

    /**
     * This single-list form fixes category mode and leaves context null.
     */
    public MultiItemAdapter(ArrayList userCardInfos) {
        this.viewType = 0;
        this.context = null;
        this.items = userCardInfos;
    }

    public MultiItemAdapter(Context context, ArrayList giftCardInfos, int mode) {
        this.viewType = mode;
        this.context = context;
        this.items = giftCardInfos;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (viewType) {
            case 0:
                return new CategoryViewHolder(
                    LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_item, parent, false));
            case 1:
                return new UserViewHolder(
                    LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.leaderlist, parent, false));
            default:
                return new OrderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_design, parent, false));
       }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                CategoryViewHolder giftCardViewHolder = (CategoryViewHolder) holder;
                CategoryItem category = (CategoryItem) items.get(position);

                // Every category row shows the same fixed label and gift-card icon, whatever the
                // item holds.
                giftCardViewHolder.label.setText("Gift Cards");
                giftCardViewHolder.icon.setImageResource(R.drawable.ic_giftcard);
                break;
            
            case 1:
               UserViewHolder userHolder = (UserViewHolder) holder;
               userHolder.nameView.setText((((LeaderEntry) items.get(position)).name));
               // The rank is the position plus one, so the first entry, at position 0, shows "1".
               String k = String.valueOf((position + 1));
               userHolder.positionView.setText(k);
               break;
            default:
               OrderViewHolder orderHolder = (OrderViewHolder) holder;
               OrderItem order = (OrderItem) items.get(position);
               orderHolder.orderTitleView.setText(order.title);
               String b = "Status: " + order.status;
               orderHolder.statusView.setText(b);
       
               // Only "Approved", with that exact case, shows the code and copy button. Any other
               // status hides both.
               if (order.status.equals("Approved")) {
                    orderHolder.cardCodeView.setVisibility(View.VISIBLE);
                    String c = "Gift Card Code: " + order.code;
                    orderHolder.cardCodeView.setText(c);
                    orderHolder.copyButton.setVisibility(View.VISIBLE);
               } else {
                   orderHolder.cardCodeView.setVisibility(View.GONE);
                   orderHolder.copyButton.setVisibility(View.GONE);
               }
               // The listener is set on every order row, including rows where the copy button is
               // hidden.
               orderHolder.copyButton.setOnClickListener(new ItemClickListener(4, this, order));
               break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
           case 1:
               return items.size();
           default:
               return items.size();
       }
    }
}
