package app.ui;

import android.util.Log;

/** AdManager.loadAd's error listener for AdManager.php: the banner stays empty, the error is logged. */
public final class BannerErrorListener implements p2.n_2 {
    public final Object owner;
    public final int kind;

    public BannerErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void k(p2.q_2 error) {
        Log.d("ContentValues", String.valueOf(error.getMessage()));
    }
}
