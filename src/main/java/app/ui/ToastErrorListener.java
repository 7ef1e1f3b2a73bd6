/*
 * Volley callback that ignores successful replies. Only for kind 0 does it show the error message
 * as a short toast in the session's context; other kinds drop errors silently.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ToastErrorListener implements Response.ErrorListener, Response.Listener {
    public final int kind;
    public final UserSession user;

    public ToastErrorListener(UserSession userSession, int request) {
        this.kind = request;
        this.user = userSession;
    }

    @Override
    public final void onResponse(Object value) {
        String str = (String) value;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 0:
                // String.valueOf prints "null" when the error carries no message.
                Toast.makeText(this.user.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
