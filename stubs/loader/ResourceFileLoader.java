/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package loader;

import android.content.res.Resources;

public class ResourceFileLoader implements ResourceLoader {
    public ResourceFileLoader(Resources resources, ResourceLoader uriLoader) {
    }
}
