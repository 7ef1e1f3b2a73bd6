/*
 * Immutable row data for one order. ItemClickListener case 4 copies its code field to the
 * clipboard.
 */
package app.ui;

/** One order of the user's order list (MultiItemAdapter mode 2): product title, status, gift-card code. */
public final class OrderItem {
    public final String title;
    public final String status;
    public final String code;

    public OrderItem(String title, String status, String code) {
        this.title = title;
        this.status = status;
        this.code = code;
    }
}
