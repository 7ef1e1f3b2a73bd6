package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Bridge: Glide's RequestManagerRetriever (see b_2): c(activity) and b(context) = get(...). */
public final class n_2 {
    public final RequestManagerRetriever retriever;

    public n_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public o_2 c(FragmentActivity activity) {
        return new o_2(retriever.get(activity));
    }

    public o_2 b(Context context) {
        return new o_2(retriever.get(context));
    }
}
