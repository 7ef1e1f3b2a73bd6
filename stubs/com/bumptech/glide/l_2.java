package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Bridge: Glide's RequestBuilder (see b_2): x(imageView) = into(imageView). */
public final class l_2 {
    public final RequestBuilder<Drawable> request;

    public l_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public void x(ImageView imageView) {
        request.into(imageView);
    }
}
