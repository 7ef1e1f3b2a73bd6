/*
 * Acts as the ViewDragHelper callback for a horizontal swipe-to-dismiss gesture governed by
 * SwipeDismissBehavior. Capture records the pointer and the view's left edge in originalLeft, and
 * every later callback measures from that origin: clamping keeps the view on the allowed side,
 * movement fades it, and release either settles it back or slides it one width away. BarManager's
 * timeout for the bar is paused while the view is dragged and rescheduled once the helper goes
 * idle.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.x_2;

import app.dispatch.Dispatcher;

import androidx.customview.widget.ViewDragHelper;
import app.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import transientbar.BarCallback;
import transientbar.BarManager;
import transientbar.BarRecord;
import transientbar.TransientBar;

import viewsupport.ViewSupport;

public final class SwipeDismissCallback extends ViewDragHelper.Callback
{

    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer owns the view; tryCaptureView allows a capture only then, or for the
     * same pointer.
     */
    public int activePointerId = -1;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior)
    {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId)
    {
        activePointerId = pointerId;
        originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null)
        {
            // Keeps ancestors from intercepting the rest of the gesture once the view is captured.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state)
    {
        Dispatcher dispatcher = behavior.listener;
        if (dispatcher != null)
        {
            if (state != ViewDragHelper.STATE_IDLE)
            {
                if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING)
                {
                    // Requires the dispatcher's target to be a TransientBar; pausing stops the bar
                    // from timing out under the finger or while it settles.
                    BarManager.getInstance().pauseTimeout(((TransientBar) dispatcher.target).managerCallback);
                }
            } else
            {
                BarManager manager = BarManager.getInstance();
                BarCallback key = ((TransientBar) dispatcher.target).managerCallback;
                // Under the manager's lock, only a bar that is still current and paused is
                // unpaused and rescheduled; a bar that has been replaced is left alone.
                synchronized (manager.lock)
                {
                    if (manager.isCurrent(key))
                    {
                        BarRecord pending = manager.current;
                        if (pending.paused)
                        {
                            pending.paused = false;
                            manager.scheduleTimeout(pending);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy)
    {
        float startLeft = originalLeft;
        // Fading runs from alphaStartSwipeDistance to alphaEndSwipeDistance widths right of the
        // origin: width 400, origin 0 and distances 0.1 and 0.6 give 40 and 240, so left 140
        // yields 1 - 100/200 = 0.5, and any left at or below 40 stays fully opaque.
        float fadeStart = (view.getWidth() * behavior.alphaStartSwipeDistance) + startLeft;
        float originLeft = originalLeft;
        float fadeEnd = view.getWidth() * behavior.alphaEndSwipeDistance + originLeft;
        float x = left;
        if (x <= fadeStart) {
            view.setAlpha(1.0F);
        } else if (x >= fadeEnd) {
            view.setAlpha(0.0F);
        } else {
            view.setAlpha(Math.min(Math.max(0.0F, 1.0F - (x - fadeStart) / (fadeEnd - fadeStart)), 1.0F));
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel)
    {
        activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        boolean dismiss = true;
        int shouldDismiss;
        // A nonzero velocity counts as a fling and is decided by direction alone; zero velocity
        // falls back to distance.
        if (xvel != 0.0F)
        {
            WeakHashMap tags = ViewSupport.viewMap;
            int isRtl;
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            {
                isRtl = 1;
            } else
            {
                isRtl = 0;
            }
            int swipeDirection = behavior.swipeDirection;
            // Direction 2 dismisses a fling either way; 0 needs a rightward fling in left-to-right
            // layouts and a leftward one in right-to-left layouts; 1 mirrors 0; any other value
            // never dismisses by fling.
            if (swipeDirection == 2)
            {
                shouldDismiss = 1;
            } else if (swipeDirection == 0)
            {
                if (isRtl != 0)
                {
                    shouldDismiss = !(xvel < 0.0F) ? 0 : 1;
                } else {
                    shouldDismiss = !(xvel > 0.0F) ? 0 : 1;
                }
            } else if (swipeDirection != 1)
            {
                shouldDismiss = 0;
            } else
            {
                if (isRtl != 0)
                {
                    shouldDismiss = !(xvel > 0.0F) ? 0 : 1;
                } else {
                    shouldDismiss = !(xvel < 0.0F) ? 0 : 1;
                }                
            }
        } else
        {
            int distance = view.getLeft() - originalLeft;
            // Either side counts: width 400 and threshold 0.5 give 200, so a release 150 px from
            // the origin returns and one 250 px away dismisses.
            int threshold = Math.round(view.getWidth() * behavior.dragDismissThreshold);
            if (Math.abs(distance) < threshold)
            {
                shouldDismiss = 0;
            } else
            {
                shouldDismiss = 1;
            }
        }
        int targetLeft;
        if (shouldDismiss != 0)
        {
            int left = view.getLeft();
            int origin = originalLeft;
            // Targets one width past the origin on the side the view lies on, and goes right when
            // the view is exactly at the origin.
            targetLeft = left < origin ? origin - width : origin + width;
        } else
        {
            targetLeft = originalLeft;
            dismiss = false;
        }
        // A true result means movement remains, so x_2, built with the behavior, the view and the
        // dismiss flag, is posted to the next animation frame; otherwise a dismissal is reported
        // at once.
        if (behavior.dragHelper.settleCapturedViewAt(targetLeft, view.getTop()))
        {
            x_2 settle = new x_2(behavior, view, dismiss);
            WeakHashMap tags2 = ViewSupport.viewMap;
            view.postOnAnimation(settle);
        } else if (dismiss)
        {
            Dispatcher dispatcher = behavior.listener;
            if (dispatcher != null)
            {
                dispatcher.hideView(view);
            }
        }
    }

    /**
     * Limits left to one width on the permitted side of the origin: with origin 0 and width 400,
     * direction 0 allows 0..400 left-to-right and -400..0 right-to-left, direction 1 swaps these,
     * and other values allow -400..400.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx)
    {
        WeakHashMap tags = ViewSupport.viewMap;
        int isRtl;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
        {
            isRtl = 1;
        } else
        {
            isRtl = 0;
        }
        int minBound;
        int maxBound;
        int swipeDirection = behavior.swipeDirection;
        if (swipeDirection == 0)
        {
            if (isRtl != 0)
            {
                minBound = originalLeft - view.getWidth();
                maxBound = originalLeft;
            } else
            {
                minBound = originalLeft;
                maxBound = view.getWidth() + minBound;
            }
        } else if (swipeDirection == 1)
        {
            if (isRtl != 0)
            {
                minBound = originalLeft;
                maxBound = view.getWidth() + minBound;
            } else
            {
                minBound = originalLeft - view.getWidth();
                maxBound = originalLeft;
            }
        } else
        {
            minBound = originalLeft - view.getWidth();
            int origin = originalLeft;
            maxBound = view.getWidth() + origin;
        }
        return Math.min(Math.max(minBound, left), maxBound);
    }

    /**
     * Refused while another pointer owns the view, or when the behavior rejects this view.
     */
    @Override
    public final boolean tryCaptureView(View view, int pointerId)
    {
        int activeId = activePointerId;
        return (activeId == -1 || activeId == pointerId) && behavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy)
    {
        return view.getTop();
    }

    /**
     * ViewDragHelper needs a nonzero horizontal range before it will capture horizontal drags.
     */
    @Override
    public final int getViewHorizontalDragRange(View view)
    {
        return view.getWidth();
    }
}
