package app.ui;

/** The category row TradeFragment adds: a GiftCardItem under another name. */
public final class CategoryItem extends GiftCardItem {
}
