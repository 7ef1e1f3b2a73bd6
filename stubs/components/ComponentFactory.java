/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package components;

import androidx.appcompat.widget.j3_2;

public interface ComponentFactory {
    Object create(j3_2 componentContainer);
}
