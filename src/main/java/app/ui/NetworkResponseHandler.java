package app.ui;

import android.widget.Toast;

public final class NetworkResponseHandler implements p2.o_2, p2.n_2 {
    public final int index;
    public final UserSession screen;

    public NetworkResponseHandler(UserSession userSession, int i) {
        index = i;
        screen = userSession;
    }

    @Override
    public final void h(Object str) {
        String str2 = (String) str;
    }

    @Override
    public final void k(p2.q_2 volleyError) {
        switch (index) {
            case 1:
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(screen.context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                screen.loadDialog.dismiss();
                return;
        }
    }
}
