package app.ui;

/**
 * One row of the trade screen's category list (MultiItemAdapter mode 0). The row shows a fixed label
 * and icon, so it carries no data.
 */
public final class CategoryItem {
}
