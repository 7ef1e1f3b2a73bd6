/*
 * Rejects any text insertion that contains a character other than an ASCII letter, digit or
 * underscore, so the field keeps its old text.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Each inserted character is tested on its own, and one bad character rejects the whole
        // insertion: pasting "ab-c" inserts nothing, not "abc".
        for (int i = start; i < end; i++) {
            if (!String.valueOf(source.charAt(i)).matches("^[a-zA-Z0-9_]*$")) {
                // return an empty String to keep the previous string unchanged
                return "";
            }
        }
        // return null to keep new entered string
        return null;
    }
}
