/*
 * Handles two clicks for the ChangePassword screen, chosen by index. Index 0 sends a
 * password-change request through the shared request queue, and any other value opens the OTP
 * screen for a password change when the coin balance allows it. Both paths check connectivity
 * first and open NoInternet when offline. The request path shows a progress dialog and hands it,
 * with the screen, to the two PasswordChangeHandler instances given to the request.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.ChangePassword;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.OTP;
import com.vellenor.miles.helper;

import java.security.SecureRandom;

import app.queue.RequestQueueHolder;

public final class ChangePasswordClickListener implements View.OnClickListener {
    
    public final ChangePassword screen;
    public final int index;

    public ChangePasswordClickListener(ChangePassword lok, int kek) {
        index = kek;
        screen = lok;
    }

    @Override
    public final void onClick(View p1) {
        switch (index) {
            case 0 :
                if (screen.connectivityChecker.isConnected(screen.getApplicationContext())) {
                    // Input that is empty after trimming, spaces alone included, only shows a
                    // toast, and no dialog or request is made.
                    if (screen.passwordField.getText().toString().trim().equals(""))
                        Toast.makeText(screen, "Please enter Password", Toast.LENGTH_SHORT).show();
                    else {
                        String password = screen.passwordField.getText().toString().trim();

                        ProgressDialog progress = new ProgressDialog(screen);
                        progress.setCanceledOnTouchOutside(false);
                        progress.setMessage("Please wait...");
                        progress.show();

                        // nextInt(10) yields 0 to 9, so the length ranges from 5 to 14; a draw of
                        // 3 gives 8 characters.
                        int length = new SecureRandom().nextInt(10) + 5;
                        // 62 characters in all, lowercase letters, the same letters uppercased,
                        // then digits; each position below is drawn from them independently.
                        String chars = ("abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789");

                        char[] charArray = chars.toCharArray();
                        StringBuilder pwdGenerated = new StringBuilder();
                        for (int i = 0; i < length; i++)
                            pwdGenerated.append(charArray[new SecureRandom().nextInt(charArray.length)]);
                        String newPassword = pwdGenerated.toString();

                        // The entered password, the generated string and its length as decimal
                        // text, such as "8", travel in one request.
                        FormRequest2 request = new FormRequest2(screen,
                        helper.loginKey,
                        new PasswordChangeHandler(screen,progress),
                        new PasswordChangeHandler(screen, progress),
                        password, newPassword, String.valueOf(length), 0);

                        RequestQueueHolder.getInstance(screen).add(request); // Send the request
                    }
                } else {
                    Intent i = new Intent(screen.getApplicationContext(), NoInternet.class);
                    screen.startActivity(i);
                }
                break;
            default :
                Intent intent = null;
                // The balance is parsed before the connectivity check, so coinsText must hold a
                // number even when offline.
                double balance = Double.parseDouble(screen.coinsText.getText().toString());
                if (screen.connectivityChecker.isConnected(screen.getApplicationContext())) {
                    // The threshold is inclusive: "1" passes, while "0.99" shows the toast and
                    // returns without opening anything.
                    if (balance >= 1){
                        intent = new Intent(screen.getApplicationContext(), OTP.class);
                        intent.putExtra("type", "passwordChange");
                    } else {
                        Toast.makeText(screen, "Require 1 zrs coins", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    intent = new Intent(screen.getApplicationContext(), NoInternet.class);
                }
                screen.startActivity(intent);
                break;
        }
    }
}
