/*
 * A Volley listener pair for a UserSession that ignores successful replies and reports failures by
 * index. Index 1 shows the error message. Any other index shows a fixed no-connection toast and
 * closes the session's loading dialog.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetworkResponseHandler implements Response.Listener, Response.ErrorListener {
    public final int index;
    public final UserSession screen;

    public NetworkResponseHandler(UserSession userSession, int i) {
        index = i;
        screen = userSession;
    }

    @Override
    public final void onResponse(Object str) {
        String str2 = (String) str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (index) {
            case 1:
                // Index 1 leaves loadDialog as it is; only the other branch dismisses it.
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(screen.context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                screen.loadDialog.dismiss();
                return;
        }
    }
}
