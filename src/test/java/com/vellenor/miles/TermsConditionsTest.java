/*
 * Builds TermsConditions and checks the terms title, the start of the conditions text, and that
 * both views have the underline paint flag set.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build, R, the resource apk and the theme together: the terms screen shows its two texts underlined. */
@RunWith(RobolectricTestRunner.class)
public class TermsConditionsTest {
    @Test
    public void showsTermsUnderlined() {
        TermsConditions screen = Robolectric.buildActivity(TermsConditions.class).setup().get();

        assertEquals("Terms", screen.termsView.getText().toString());
        assertTrue(screen.conditionsView.getText().toString().startsWith("Coins (zrs) are earned"));
        // The underline is one bit among the paint flags, so it is masked out rather than compared
        // with the whole value.
        assertTrue((screen.termsView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((screen.conditionsView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }
}
