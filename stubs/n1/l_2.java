/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package n1;

import androidx.viewpager2.widget.ViewPager2;

public class l_2 {
    public ViewPager2 D;
}
