/*
 * Opens My orders from the profile for a seeded user with two orders. Row 0 is approved and shows
 * a gift-card code that the copy button puts on the clipboard. Row 1 is pending and hides the code
 * and the copy button. A final rebind of the approved row with the pending order checks that
 * recycled rows hide the code again.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: My orders lists the user's orders with their status; an approved one's gift-card code is copied. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsOrdersAndCopiesAnApprovedCode() {
        Screens.profile("ravi@example.com", 2, true).findViewById(R.id.goToOrders).performClick();
        MyOrders orders = Screens.next(MyOrders.class);

        RecyclerView list = orders.orderRecycler;
        // Ravi's seeded data holds two orders, approved first.
        assertEquals(2, list.getAdapter().getItemCount());
        // Both rows are attached right after the screen opens, so their holders are found by
        // adapter position.
        View approved = list.findViewHolderForAdapterPosition(0).itemView;
        View pending = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Status: Approved", ((TextView) approved.findViewById(R.id.statusTextView)).getText().toString());
        assertEquals("Status: Pending", ((TextView) pending.findViewById(R.id.statusTextView)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.codeCopy).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.cardCode).getVisibility());

        approved.findViewById(R.id.codeCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the approved order's card code as seeded on the server.
        assertEquals("GC10-7Q4K-2M9X", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the approved order's row, reused for the pending one, no longer shows the code
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);
        // Binding the approved row's holder to position 1 works like recycling; the raw Adapter
        // cast lets bindViewHolder accept the holder.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.cardCode).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.codeCopy).getVisibility());
    }
}
