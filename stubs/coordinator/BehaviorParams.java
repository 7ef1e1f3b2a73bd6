/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package coordinator;

import android.view.ViewGroup;

public class BehaviorParams extends ViewGroup.LayoutParams {
    public LayoutBehavior behavior;

    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
