/*
 * Handles the two buttons of the DeleteAccount screen. Kind 0 shows the confirmation dialog when
 * online, or opens NoInternet otherwise. Any other kind does the submit: it checks connectivity
 * and the password, clears the password field, builds a random alphanumeric tag and queues a
 * FormRequest2 whose replies go to DeleteAccountResponder.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.DeleteAccount;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.helper;

import java.util.Random;

import app.queue.RequestQueueHolder;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteAccount screen;

    public DeleteAccountClickListener(DeleteAccount deleteAccount, int request) {
        this.kind = request;
        this.screen = deleteAccount;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccount deleteAccount = this.screen;
        switch (kind) {
            case 0:
                if (deleteAccount.connectionChecker.isConnected(deleteAccount.getApplicationContext())) {
                    deleteAccount.confirmDialog.show();
                    return;
                } else {
                    deleteAccount.startActivity(new Intent(deleteAccount.getApplicationContext(), NoInternet.class));
                    return;
                }
            default:
                // Disabled first so repeated taps cannot queue a second request. Every early
                // return below turns it back on, while the request path leaves it off here.
                deleteAccount.deleteButton.setEnabled(false);
                if (!deleteAccount.connectionChecker.isConnected(deleteAccount.getApplicationContext())) {
                    deleteAccount.deleteButton.setEnabled(true);
                    deleteAccount.startActivity(new Intent(deleteAccount.getApplicationContext(), NoInternet.class));
                    return;
                }
                String password = deleteAccount.passwordInput.getText().toString().trim();
                // The password is trimmed before this test, so input made only of spaces also
                // counts as empty.
                if (password.equals("")) {
                    Toast.makeText(deleteAccount, "Enter Password", Toast.LENGTH_LONG).show();
                    deleteAccount.deleteButton.setEnabled(true);
                    return;
                }
                deleteAccount.passwordInput.setText("");
                // nextInt(10) gives 0 to 9, so the tag is 5 to 14 characters long; for example, 3
                // gives 8 characters and lengthText "8".
                int length = new Random().nextInt(10) + 5;
                // The pool holds 26 lowercase letters, 26 uppercase letters and 10 digits, 62
                // characters in all, and each position is picked with a fresh Random.
                char[] chars = ("abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789").toCharArray();
                StringBuilder tagStringBuilder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    tagStringBuilder.append(chars[new Random().nextInt(chars.length)]);
                }
                String randomCode = tagStringBuilder.toString();
                String lengthText = String.valueOf(length);
                FormRequest2 debitRequest = new FormRequest2(deleteAccount, helper.loginKey, new DeleteAccountResponder(deleteAccount), new DeleteAccountResponder(deleteAccount), password, randomCode, lengthText, 1);
                RequestQueueHolder.getInstance(deleteAccount).add(debitRequest);
                return;
        }
    }
}
