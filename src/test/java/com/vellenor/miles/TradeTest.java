/*
 * Signs in Maya at level 3, opens the Trade tab and checks that the product grid holds the
 * server's three products under one category. Tapping the second product's image must start
 * Product with its title, cost and description as intent extras.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the Trade tab shows the server's products in a grid under the one category; a product opens Product. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    @Test
    public void tradeTabListsTheServersProducts() {
        Screens.signIn("maya@example.com", 3, false);
        MainActivity main = Screens.main(R.id.tab_trade);

        RecyclerView grid = main.findViewById(R.id.productRecycler);
        RecyclerView categories = main.findViewById(R.id.categoriesRecycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(1, categories.getAdapter().getItemCount());
        // Position 1 is the second product; its holder is found only once the grid has been laid
        // out.
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertEquals("Gift card 50", ((TextView) second.itemView.findViewById(R.id.product_title)).getText().toString());
        assertEquals("50.0", ((TextView) second.itemView.findViewById(R.id.product_price)).getText().toString());

        second.itemView.findViewById(R.id.product_img).performClick();
        // The intent is read from the activity's own queue of started intents, not the
        // application's.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Product.class.getName(), open.getComponent().getClassName());
        assertEquals("Gift card 50", open.getStringExtra("pTitle"));
        assertEquals(50.0, open.getDoubleExtra("pCost", 0), 0);
        assertEquals("Sent as a code", open.getStringExtra("description2"));
    }
}
