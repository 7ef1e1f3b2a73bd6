/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package menu;

import android.os.Handler;

import java.util.List;

public class Host {
    public Handler handler;
    public List entries;
}
