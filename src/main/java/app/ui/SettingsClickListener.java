/*
 * Handles clicks on the Settings screen's options, with the mode fixed per button. Mode 0 opens
 * Refer or Refer2, depending on whether the user already has a referral code. Modes 1 and 2 only
 * show a toast. Mode 3 opens MyInfo, and every other mode opens TermsConditions.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.MyInfo;
import com.vellenor.miles.Refer;
import com.vellenor.miles.Refer2;
import com.vellenor.miles.Settings;
import com.vellenor.miles.TermsConditions;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Settings settings = this.settings;
        switch (mode) {
            case 0:
                Settings referSettings = settings;
                // A refCode equal to the empty string opens Refer to enter a code; any other value
                // opens Refer2. A null refCode throws here.
                Intent intent = referSettings.refCode.equals("") ? new Intent(referSettings.getApplicationContext(), Refer.class) : new Intent(referSettings.getApplicationContext(), Refer2.class);
                referSettings.startActivity(intent);
                return;
            case 1:
                Toast.makeText(settings, "Not available for you", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(settings, "Not Available for you", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Settings infoSettings = settings;
                Intent intent2 = new Intent(infoSettings.getApplicationContext(), MyInfo.class);
                infoSettings.startActivity(intent2);
                return;
            // Any mode beyond 3 opens the terms screen.
            default:
                Settings termsSettings = settings;
                Intent intent3 = new Intent(termsSettings.getApplicationContext(), TermsConditions.class);
                termsSettings.startActivity(intent3);
                return;
        }
    }
}
