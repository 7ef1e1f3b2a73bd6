/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package measure;

import widgets.LayoutWidget;

public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureState state);
}
