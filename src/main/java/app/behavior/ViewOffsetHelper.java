package app.behavior;

import android.view.View;

import viewcompat.ViewSupport;

public final class ViewOffsetHelper {
    public final View view;
    public int offsetTop;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view2) {
        this.view = view2;
    }

    public final void applyOffsets() {
        // Moves the view by the difference, e.g. offsetTop 30, layoutTop 100 and top 110 give a
        // shift of 20, ending at 130.
        int offsetA = offsetTop - (this.view.getTop() - layoutTop);
        View view2 = view;

        ViewSupport.offsetTopAndBottom(view2, offsetA);
        // The left edge always returns to its layout position; there is no horizontal offset.
        ViewSupport.offsetLeftAndRight(view2, 0 - (view2.getLeft() - layoutLeft));
    }
}
