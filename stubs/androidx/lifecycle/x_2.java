/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.lifecycle;

import android.view.View;

import app.behavior.SwipeDismissBehavior;

public class x_2 implements Runnable {
    public x_2(m_2 registry, g_2 event) {
    }

    public x_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
    }

    @Override
    public void run() {
    }
}
