package app.ui;

import android.widget.Toast;

public final class ErrorToastListener2 implements p2.n_2, p2.o_2 {
    public final int index;
    public final UserSession screen;

    public ErrorToastListener2(UserSession userSession, int i) {
        index = i;
        screen = userSession;
    }

    @Override
    public final void k(p2.q_2 volleyError) {
        switch (index) {
            case 0:
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(screen.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void h(Object str) {
        String str2 = (String) str;
    }
}
