/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHolder {
    public ViewPager2 viewPager;
}
