package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** Bridge: ViewBindings.findChildViewById under the name the app's files use. */
public final class d_2 {
    private d_2() {
    }

    public static View f(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
