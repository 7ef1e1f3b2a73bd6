/*
 * Keeps a view at a vertical offset from its last layout position and pulls it back to its
 * laid-out left.
 */
package app.behavior;

import android.view.View;

import viewcompat.ViewSupport;

public final class ViewOffsetHelper {
    public final View view;
    public int offsetTop;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Offsets are relative moves, so the current drift is subtracted first. With layoutTop
        // 100, top 110 and offsetTop 30, the view moves by 20.
        int offset = offsetTop - (this.view.getTop() - layoutTop);

        ViewSupport.offsetTopAndBottom(view, offset);
        ViewSupport.offsetLeftAndRight(view, 0 - (view.getLeft() - layoutLeft));
    }
}
