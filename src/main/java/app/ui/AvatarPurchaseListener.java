/*
 * Success listener for an avatar purchase. Only the exact body "success" debits the price through
 * the session and records the avatar code; any other body changes nothing.
 */
package app.ui;

import com.android.volley.Response;

public final class AvatarPurchaseListener implements Response.Listener {
    public final UserSession session;

    public final double price;

    public final String avatarCode;


    public AvatarPurchaseListener(UserSession session, double price, String avatarCode) {
        this.session = session;
        this.price = price;
        this.avatarCode = avatarCode;
    }

    @Override
    public final void onResponse(Object value) {
        String str = (String) value;
        if (str.equals("success")) {
            UserSession current = session;
            current.debitBalance(price);
            // The code is stored under its own name, so afterwards getPref(code) returns the code
            // instead of the empty default.
            current.setPref(avatarCode, avatarCode);
        }
    }
}
