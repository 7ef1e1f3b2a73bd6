/*
 * Lays the child out through the parent and then records its laid-out top and left in a
 * ViewOffsetHelper, created on the first layout. It then reapplies the stored offsets so a
 * vertical offset survives each layout pass. A pendingOffset set earlier is applied once and then
 * cleared.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.LayoutBehavior;

public abstract class OffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public OffsetBehavior() {}

    /**
     * Returns true on every path, which tells the parent the behavior has already placed the
     * child.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        // The top and left are read only after layoutChild has run, because applyOffsets measures
        // all offsets from this base.
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        this.offsetHelper.applyOffsets();
        // Zero means nothing is pending, so a pending offset of 0 cannot be queued this way.
        int offset = this.pendingOffset;
        if (offset == 0) {
            return true;
        }
        ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
        if (viewOffsetHelper2.offsetTop == offset) {
            this.pendingOffset = 0;
            return true;
        }
        viewOffsetHelper2.offsetTop = offset;
        viewOffsetHelper2.applyOffsets();
        this.pendingOffset = 0;
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public OffsetBehavior(int i) {
        super(0);
    }
}
