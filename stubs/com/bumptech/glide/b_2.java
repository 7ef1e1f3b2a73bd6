package com.bumptech.glide;

import android.content.Context;

/**
 * Bridge: Glide under the names the app's files use. The chain
 * {@code b_2.c(context).c(activity).l(url).x(imageView)} (or {@code .b(context)} in place of
 * {@code .c(activity)}) is Glide's retriever, then its RequestManager, load(url) and into(imageView).
 */
public final class b_2 {
    private b_2() {
    }

    /** Glide's RequestManagerRetriever for the context. */
    public static n_2 c(Context context) {
        return new n_2(Glide.get(context).getRequestManagerRetriever());
    }
}
