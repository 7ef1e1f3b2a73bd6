/*
 * A Volley listener pair bound to a UserSession. A failed request shows the error message as a
 * short toast on the session's context. A successful reply is accepted with no further action.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorToastListener2 implements Response.ErrorListener, Response.Listener {
    public final int index;
    public final UserSession screen;

    public ErrorToastListener2(UserSession userSession, int i) {
        index = i;
        screen = userSession;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (index) {
            case 0:
                // String.valueOf turns a null error message into the text "null" instead of
                // throwing.
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onResponse(Object str) {
        String str2 = (String) str;
    }
}
