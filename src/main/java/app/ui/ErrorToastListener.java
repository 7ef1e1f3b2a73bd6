/*
 * Volley callback for UserSession requests. Kind 0 discards a successful reply, any other kind
 * shows the reply text as a short toast, and every error is toasted using the session's context.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorToastListener implements Response.Listener, Response.ErrorListener {
    public final int kind;
    public final UserSession user;

    public ErrorToastListener(UserSession session, int request) {
        this.kind = request;
        this.user = session;
    }

    @Override
    public final void onResponse(Object value) {
        UserSession userSession = this.user;
        switch (this.kind) {
            case 0:
                String response = (String) value;
                return;
            default:
                String message = (String) value;
                Toast.makeText(userSession.context, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UserSession userSession = this.user;
        // String.valueOf turns a null error message into the text "null" rather than failing.
        Toast.makeText(userSession.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
