/*
 * Tracks a vertical drag on top of the offset handling in OffsetBehavior. The two touch callbacks
 * share the active pointer id, the last touch y, the dragging flag and a VelocityTracker. The
 * touch slop is read from ViewConfiguration on the first intercept. Up and cancel events end the
 * drag, reset the pointer to -1 and recycle the tracker. When a secondary pointer goes up, the
 * drag moves to another pointer.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import support.Checks;

public abstract class SwipeBehavior extends OffsetBehavior {
    public boolean dragging;
    /**
     * -1 means no pointer is tracked, and the intercept path then returns false.
     */
    public int activePointerId = -1;
    public int lastTouchY;
    /**
     * Stays -1 until the first intercept reads the scaled slop, so the negative value marks it as
     * unread.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public SwipeBehavior() {}

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            int i = activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = ev.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(findPointerIndex);
            // Moves within the slop are not intercepted. Beyond it, lastTouchY is updated and the
            // event is taken. For example, with slop 8, last y 100 and new y 110, the distance 10
            // exceeds 8, so the event is intercepted and 110 is stored.
            if (Math.abs(y - lastTouchY) <= touchSlop) {
                if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.addMovement(ev);
                    }
                    return false;
                }
                activePointerId = -1;
                int x2 = (int) ev.getX();
                int y2 = (int) ev.getY();

                Checks.checkView(child);

                throw null;

            } else {
                lastTouchY = y;
                return true;
            }
        }
        // Any event other than a down only feeds the tracker, if one exists, and is not
        // intercepted.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.addMovement(ev);
            }
            return false;
        }
        activePointerId = -1;
        int x2 = (int) ev.getX();
        int y2 = (int) ev.getY();

        Checks.checkView(child);

        throw null;
    }

    /**
     * The result is the dragging flag, read after the tracker is fed, so a behavior that is not
     * dragging reports the event as unhandled.
     */
    @Override
    public final boolean onTouchEvent(View child, MotionEvent ev) {
        int actionIndex;
        int actionMasked = ev.getActionMasked();
        int i = 1;

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                int findPointerIndex = ev.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    lastTouchY = (int) ev.getY(findPointerIndex);
                    androidx.activity.c_2.v(child);
                    throw null;
                }
                return false;
            case MotionEvent.ACTION_UP:
                VelocityTracker velocityTracker1 = this.velocityTracker;
                if (velocityTracker1 != null) {
                    velocityTracker1.addMovement(ev);
                    // A unit of 1000 makes the velocity pixels per second for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    androidx.activity.c_2.v(child);
                    throw null;
                }
                // Without a tracker an up event ends the drag like a cancel
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag moves to pointer index 1 when index 0 is lifted, and to index 0
                // otherwise. For example, lifting index 2 of three pointers picks index 0. Adding
                // 0.5 rounds the y before truncation.
                actionIndex = ev.getActionIndex();
                if (actionIndex != 0) {
                    i = 0;
                }
                activePointerId = ev.getPointerId(i);
                lastTouchY = (int) (ev.getY(i) + 0.5f);
                break;
            default:
                break;
        }
        // After a cancel the tracker is already null, so that event is not recorded.
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(ev);
        }
        return dragging;

    }

    public SwipeBehavior(int i) {
        super(0);
    }
}
