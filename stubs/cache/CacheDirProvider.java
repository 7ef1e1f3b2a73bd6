/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package cache;

import android.content.Context;

public class CacheDirProvider {
    public Context context;
}
