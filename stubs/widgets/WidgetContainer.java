/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package widgets;

import java.util.List;

public class WidgetContainer extends LayoutWidget {
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;
    public List children;
    public DependencyGraph dependencyGraph;

    public void layout() {
    }

    public static class DependencyGraph {
        public boolean dirty;
    }
}
