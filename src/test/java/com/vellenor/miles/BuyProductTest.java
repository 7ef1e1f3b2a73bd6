/*
 * Drives the Product screen's buying flow against the users and orders StandIn holds. Each test
 * signs a user in with a level and a verified flag. It then opens a product either from the Trade
 * tab's grid or straight from an intent, and walks the buy dialog and the password prompt through
 * buy. Results are read back from StandIn's balance and orders list, from the latest toast and
 * from the next started screen.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 21: buying checks level, balance and password, lowers the balance on the server and places the order. */
@RunWith(RobolectricTestRunner.class)
public class BuyProductTest {
    @Before
    public void server() {
        StandIn.start();
        StandIn.reset();
    }

    /**
     * Starts Product directly with the title and cost extras it reads, so a test can pick any
     * price; settle runs the work its start posts before the test touches it.
     */
    private static Product open(String title, double cost) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Product.class)
                .putExtra("pTitle", title).putExtra("pCost", cost);
        Product product = Robolectric.buildActivity(Product.class, intent).setup().get();
        Loop.settle();
        return product;
    }

    /**
     * Clicks buy, answers the dialog it opens with closeButton, then types and confirms the
     * password. The second settle runs work that the first round posts in turn, so the balance and
     * order changes have landed on return.
     */
    private static void buy(Product product, String password) {
        product.buyButton.performClick();
        product.closeButton.performClick();
        product.confirmPasswordInput.setText(password);
        product.confirmButton.performClick();
        Loop.settle();
        Loop.settle();
    }

    @SuppressWarnings("unchecked")
    private static long orders(String email) {
        // Counts orders whose email matches; calling equals on the argument keeps a row with no
        // email from throwing.
        return ((List<Map<String, Object>>) StandIn.data("orders")).stream().filter(o -> email.equals(o.get("email"))).count();
    }

    @Test
    public void purchaseFromTradeLowersTheBalanceAndShowsTheOrder() {
        Screens.signIn("maya@example.com", 3, true);
        MainActivity main = Screens.main(R.id.tab_trade);
        RecyclerView grid = main.findViewById(R.id.productRecycler);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_img).performClick();
        Product product = Screens.next(Product.class);

        buy(product, "maya-pass3");

        // The maya account starts at 100 and the grid's first product is the 10-coin gift card, so
        // 100 - 10 = 90.
        assertEquals(90.0, Screens.num("maya@example.com", "balance"), 1e-9);
        Order order = Screens.next(Order.class);
        order.findViewById(R.id.myOrdersButton).performClick();
        MyOrders myOrders = Screens.next(MyOrders.class);
        assertEquals(1, myOrders.orderRecycler.getAdapter().getItemCount());
        TextView title = myOrders.orderRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderTitle);
        assertEquals("Gift card 10", title.getText().toString());
    }

    @Test
    public void emptyOrWrongPasswordPlacesNoOrder() {
        Screens.signIn("maya@example.com", 3, true);
        Product product = open("Gift card 10", 10.0);

        // Both refusals leave the balance at 100, add no order and start no screen.
        buy(product, "");
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        buy(product, "not-the-password");
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());

        assertEquals(100.0, Screens.num("maya@example.com", "balance"), 1e-9);
        assertEquals(0, orders("maya@example.com"));
        assertNull(Screens.nextName());
    }

    @Test
    public void notEnoughBalanceIsTold() {
        Screens.signIn("ravi@example.com", 2, true);
        Product product = open("Gift card 50", 50.0);

        // The ravi account holds less than the 50 this card costs, so buy only toasts and never
        // opens the dialog.
        product.buyButton.performClick();

        assertEquals("Not enough Zorels !", ShadowToast.getTextOfLatestToast());
        assertFalse(product.exitDialog.isShowing());
    }

    @Test
    public void buyingNeedsLevelOneAndAVerifiedEmail() {
        // Level is checked here; the second sign-in is level 2 with the email unverified, so only
        // the email message can show.
        Screens.signIn("asha@example.com", 0, true);
        Product product = open("Mobile recharge 5", 5.0);
        assertFalse(product.buyButton.isEnabled());
        assertEquals("Require Level 1 or Above", barText(product));

        Screens.signIn("ravi@example.com", 2, false);
        product = open("Mobile recharge 5", 5.0);
        assertFalse(product.buyButton.isEnabled());
        assertEquals("Please Verify Your email First", barText(product));
    }

    private static String barText(Product product) {
        // Fails first if no bar was shown or queued, then reads the message view of the content
        // layout that is the bar's first child.
        assertTrue(product.snackBar.isShownOrQueued());
        ViewGroup bar = (ViewGroup) product.snackBar.getView();
        return ((SnackbarContentLayout) bar.getChildAt(0)).getMessageView().getText().toString();
    }
}
