package app.widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Bridge: material's Snackbar under the name the app's files use. make shows until dismissed;
 * show(event) ends the bar with Snackbar's dismiss event (3, the only one passed, is a manual dismiss).
 */
public final class MessageBar {
    public final Snackbar bar;

    private MessageBar(Snackbar bar) {
        this.bar = bar;
    }

    public static MessageBar make(View view, CharSequence text) {
        return new MessageBar(Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE));
    }

    public final MessageBar setAction(CharSequence text, View.OnClickListener listener) {
        bar.setAction(text, listener);
        return this;
    }

    public final void show() {
        bar.show();
    }

    public final void show(int event) {
        bar.dismiss();
    }
}
