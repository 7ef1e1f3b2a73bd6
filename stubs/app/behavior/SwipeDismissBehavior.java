/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package app.behavior;

import android.view.View;

import app.dispatch.Dispatcher;

public class SwipeDismissBehavior {
    public DragHelper dragHelper;
    public Dispatcher listener;
    public int swipeDirection;
    public float dragDismissThreshold;
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;

    public boolean canSwipeDismissView(View view) {
        return false;
    }

    public static class DragHelper {
        public boolean settleCapturedViewAt(int left, int top) {
            return false;
        }
    }
}
