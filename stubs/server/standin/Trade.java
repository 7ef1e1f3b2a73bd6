/* Stand-in server (test code): trade and order endpoints, to be written by the trade cluster.
 * Goes here: the product list (keys address TradeFragment.getPdt), order placing (Product.getOr,
 * ParamsRequest 5: "Order Successfully Placed"), myOrders.php (backend.example, ?userEmail=).
 * The buyer's balance (Product.getZrs) and the password check (helper.getLogin) are in Accounts.
 * Data: data.json "products", "orders". Routes: see the guide at the top of Server.java. */
package standin;

final class Trade {
    private Trade() {}

    static void register(Server s) {
    }
}
