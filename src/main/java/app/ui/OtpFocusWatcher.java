/*
 * Text watchers that chain the OTP input boxes. Each one is told by index which box it watches,
 * and moves focus to the following box once a character is entered.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vellenor.miles.OTP;

// Moves the focus on to the next OTP digit once this one is filled
public final class OtpFocusWatcher implements TextWatcher {
    public final int index;
    public final OTP screen;

    public OtpFocusWatcher(OTP otp, int i) {
        index = i;
        screen = otp;
    }

    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                // Index 0 advances to the second digit, 1 to the third, and any other index to the
                // fourth. A box emptied by a delete keeps the focus where it is.
                if (editable.length() > 0) {
                    screen.otpDigit2.requestFocus();
                    return;
                }
                return;
            case 1:
                if (editable.length() > 0) {
                    screen.otpDigit3.requestFocus();
                    return;
                }
                return;
            default:
                if (editable.length() > 0) {
                    screen.otpDigit4.requestFocus();
                    return;
                }
                return;
        }
    }

    /**
     * Only afterTextChanged acts; these two callbacks are required by TextWatcher and left empty.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
