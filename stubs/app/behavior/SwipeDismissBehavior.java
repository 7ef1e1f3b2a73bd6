/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package app.behavior;

import android.view.View;

import app.dispatch.Dispatcher;

public class SwipeDismissBehavior {
    public DragHelper a;
    public Dispatcher b;
    public int d;
    public float e;
    public float f;
    public float g;

    public boolean r(View view) {
        return false;
    }

    public static class DragHelper {
        public boolean q(int left, int top) {
            return false;
        }
    }
}
