/** Stand-in for SmoothBottomBar's item listener (the library is not served on Maven Central). */
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
