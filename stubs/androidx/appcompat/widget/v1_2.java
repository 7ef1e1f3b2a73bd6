/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.Result;
import menu.Token;

public interface v1_2 {
    void m(Token menu, Result result);

    void o(Token menu, MenuItem item);
}
