package app.ui;

import android.content.Context;

import com.bumptech.glide.b_2;

import network.ErrorCallback;
import network.ResponseError;
import network.SuccessCallback;

public final class AvatarImageListener implements SuccessCallback, ErrorCallback {
    public final HomeFragment fragment;


    public AvatarImageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object value) {
        String imageUrl = (String) value;
        HomeFragment homeFrag = fragment;
        if (!imageUrl.equals("")) {
            Context context = homeFrag.K();
            b_2.c(context).b(context).l(imageUrl).x(homeFrag.homeAdImage);
            homeFrag.eventDialog.show();
        }
    }

    @Override
    public final void onErrorResponse(ResponseError error) {
        fragment.getClass();
    }
}
