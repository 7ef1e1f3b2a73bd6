package com.bumptech.glide;

/** Bridge: Glide's RequestManager (see b_2): l(url) = load(url). */
public final class o_2 {
    public final RequestManager manager;

    public o_2(RequestManager manager) {
        this.manager = manager;
    }

    public l_2 l(String url) {
        return new l_2(manager.load(url));
    }
}
