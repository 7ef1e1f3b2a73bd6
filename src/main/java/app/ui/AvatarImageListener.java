/*
 * Takes a Volley string response holding an image URL; when it is non-empty, Glide loads it into
 * the home fragment's homeAdImage and the fragment's eventDialog is shown.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AvatarImageListener implements Response.Listener, Response.ErrorListener {
    public final HomeFragment fragment;


    public AvatarImageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object value) {
        String imageUrl = (String) value;
        HomeFragment homeFrag = fragment;
        // An empty body means there is nothing to display, so the image is not loaded and the
        // dialog stays hidden.
        if (!imageUrl.equals("")) {
            Context context = homeFrag.K();
            Glide.with(context).load(imageUrl).into(homeFrag.homeAdImage);
            homeFrag.eventDialog.show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.getClass();
    }
}
