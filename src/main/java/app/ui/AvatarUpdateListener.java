/*
 * Stores the chosen avatar image locally once the server confirms the change. session supplies
 * both the preferences and the context for the toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;

/**
 * Answer of avatarUpdate.php: on "success" the chosen avatar's image is stored under its key
 * (male_avatar or female_avatar), which the profile shows.
 */
public final class AvatarUpdateListener implements Response.Listener {
    public final UserSession session;
    public final String key;
    public final int image;

    public AvatarUpdateListener(UserSession session, String key, int image) {
        this.session = session;
        this.key = key;
        this.image = image;
    }

    @Override
    public final void onResponse(Object response) {
        // Only an exact match stores the image. Any other answer stores nothing and shows no
        // message, so the earlier avatar stays.
        if ("success".equals(response)) {
            session.prefs.edit().putInt(key, image).apply();
            Toast.makeText(session.context, "Avatar updated", Toast.LENGTH_SHORT).show();
        }
    }
}
