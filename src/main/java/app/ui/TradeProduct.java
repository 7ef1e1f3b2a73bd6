/*
 * Immutable value that holds one trade product's title, price, image address and three description
 * texts, filled once from the products answer.
 */
package app.ui;

/** One product of the trade grid (LeaderAdapter mode 1), as the products list gives it. */
public final class TradeProduct {
    public final String title;
    /**
     * Read with getDouble from the answer's field named by TradeFragment.categoriesKey.
     */
    public final double price;
    public final String imageUrl;
    public final String description1;
    public final String description2;
    public final String description3;

    public TradeProduct(String title, double price, String imageUrl, String description1, String description2, String description3) {
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
    }
}
