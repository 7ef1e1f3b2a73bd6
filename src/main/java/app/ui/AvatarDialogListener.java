/*
 * ScreenClickListener case 7 calls onResponse with the dialog itself, and only while the device is
 * online.
 */
package app.ui;

/**
 * Gets the answer of an AvatarInfoDialog: onResponse(dialog) when its buy / use button is pressed
 * (the avatar screens). ResponseHandler names it too; its onResponse serves.
 */
public interface AvatarDialogListener {
    void onResponse(Object answer);
}
