/*
 * Handles the sign-in service's completion for the sign-up step. On kind 3 it checks the task,
 * reads the Login screen's fields, shows a progress dialog that cannot be cancelled and queues a
 * profile update request that carries a random code. The same dialog is handed to both the answer
 * handler and the error handler. Other kinds return at once.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.vellenor.miles.account.Login;
import com.vellenor.miles.helper;

import java.util.Random;

import app.queue.RequestQueueHolder;

import auth.AuthCompleteListener;
import auth.AuthTask;

/** The sign-in service's completion listener: kind picks the step, target is the screen. */
public final class SignUpCompleteListener implements AuthCompleteListener {
    public final Object target;
    public final int kind;

    public SignUpCompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(AuthTask task) {
        switch (kind) {
            case 3: {
                // Sign-up: once the account exists, register it on the server; AdManager.h takes
                // the answer, ResponseDispatcher.k a failure.
                Login login = (Login) target;
                // On failure only the exception's message is shown; no dialog opens and no request
                // is sent.
                if (!task.isSuccessful()) {
                    Toast.makeText(login, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String email = login.emailInput.getText().toString().trim();
                String password = login.passwordInput.getText().toString().trim();
                ProgressDialog dialog = new ProgressDialog(login);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();
                // The code length is 5 to 14: nextInt(10) gives 0 to 9, plus 5.
                int length = new Random().nextInt(10) + 5;
                char[] chars = ("abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789").toCharArray();
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    // Each character is drawn from the 62 letters and digits, so a length of 7
                    // gives a 7-character code.
                    code.append(chars[new Random().nextInt(chars.length)]);
                }
                // The length is sent as a string next to the code it describes.
                ProfileUpdateRequest request = new ProfileUpdateRequest(helper.accountKey, new AdManager(login.session, dialog, email), new ResponseDispatcher(6, login.session, dialog), email, email, password, code.toString(), String.valueOf(length));
                // The request goes on the shared queue; nothing in this method dismisses the
                // dialog.
                RequestQueueHolder.getInstance(login).add(request);
                return;
            }
            default:
                return;
        }
    }
}
