/*
 * Reuses Avatar's screen and logic with its own names, images and key; prices are inherited, so
 * these avatars also cost 0, 0.5, 1 and 2.
 */
package com.vellenor.miles;

/** The female avatars: Avatar's screen with its own avatars, stored under female_avatar. */
public class AvatarFemale extends Avatar {
    /**
     * Runs after Avatar's field initializers and before onCreate, so onCreate uses these arrays
     * and this key.
     */
    public AvatarFemale() {
        names = new String[]{"Beginner", "Astrid", "Freya", "Celeste"};
        images = new int[]{R.drawable.ic_female, R.drawable.astrid, R.drawable.freya, R.drawable.celeste};
        avatarKey = "female_avatar";
    }
}
