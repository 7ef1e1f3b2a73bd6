/**
 * Stand-in for me.ibrahimsn.lib.SmoothBottomBar (not served on Maven Central): a plain horizontal
 * bar whose child views, given in the layout, are its items. Tapping item i makes it the active
 * one and tells the listener i.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the real SmoothBottomBar, which draws its items from a menu resource with an animated
 * indicator, this stub only marks child views selected.
 */
public class SmoothBottomBar extends LinearLayout {
    private OnItemSelectedListener onItemSelectedListener;
    private int itemActiveIndex;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                setItemActiveIndex(index);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelect(index);
                }
            });
        }
        setItemActiveIndex(itemActiveIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
