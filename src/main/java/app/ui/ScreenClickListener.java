/*
 * Dispatches taps for many screens. The kind chosen at construction selects the case, which casts
 * target to that screen's type, so kind and target must agree. Most cases check the connection
 * first and send the user to NoInternet when offline. Requests go through the shared
 * RequestQueueHolder queue, and their answers return to the listeners named in each case. Unknown
 * kinds do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/**
 * The app's click listener for many screens: kind picks the screen and action, target is the
 * screen (activity, fragment or dialog) it acts on.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                // AvatarInfoDialog's buy / use button: the avatar screen (its callback) acts on it.
                AvatarInfoDialog avatarDialog = (AvatarInfoDialog) target;
                // The callback runs only when online; offline, NoInternet opens instead.
                if (avatarDialog.networkChecker.isConnected(avatarDialog.getContext())) {
                    avatarDialog.callback.onResponse(avatarDialog);
                } else {
                    avatarDialog.getContext().startActivity(new Intent(avatarDialog.getContext(), com.vellenor.miles.NoInternet.class));
                }
                // The dialog is dismissed in both branches, after the callback has been handed it.
                avatarDialog.dismiss();
                break;
            }
            case 8: {
                // DailyBonusFragment: the daily bonus, once a day (the same "bonus" mission as Home's check-in).
                DailyBonusFragment bonus = (DailyBonusFragment) target;
                if (!app.connectivity.ConnectivityChecker.isConnected(bonus.j())) {
                    bonus.O(new Intent(bonus.j(), com.vellenor.miles.NoInternet.class));
                    break;
                }
                // If todayDate equals lastBonusDate, today's bonus was already taken and the tap
                // is refused.
                if (bonus.todayDate.equals(bonus.lastBonusDate)) {
                    Toast.makeText(bonus.j(), "Already claimed today", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Calls depositBalance with 0.001 and sendCreditExpense with 1. Then
                // updateMissions records today's date under "bonus" before the coin sound plays.
                bonus.user.depositBalance(0.001);
                bonus.user.sendCreditExpense(1);
                bonus.user.updateMissions("bonus", bonus.todayDate);
                bonus.queue.playCoinSound();
                // Setting lastBonusDate and disabling the button locally blocks a second claim
                // before the records reload below returns.
                bonus.lastBonusDate = bonus.todayDate;
                bonus.claimButton.setEnabled(false);
                bonus.claimButton.setText("Claimed");
                String recordsUrl = "https://game-server.example/records.php?email=" + android.net.Uri.encode(bonus.user.userEmail);
                // DailyBonusHandler kind 0 handles the reloaded records and kind 1 handles the
                // error.
                app.queue.RequestQueueHolder.getInstance(bonus.K()).add(new StringRequest(Request.Method.GET, recordsUrl, new app.ui.DailyBonusHandler(bonus, 0), new app.ui.DailyBonusHandler(bonus, 1)));
                break;
            }
            case 10: {
                DailyQuizFragment quiz = (DailyQuizFragment) target;
                // There is no daily check here. The intent targets Quiz when online and NoInternet
                // otherwise.
                boolean online = app.connectivity.ConnectivityChecker.isConnected(quiz.j());
                quiz.O(new Intent(quiz.j(), online ? com.vellenor.miles.Quiz.class : com.vellenor.miles.NoInternet.class));
                break;
            }
            case 11: {
                // DailyTimeFragment: claimable once a day, after three minutes in the app (TimeManager).
                DailyTimeFragment time = (DailyTimeFragment) target;
                com.vellenor.miles.TimeManager manager = time.timeManager;
                if (!app.connectivity.ConnectivityChecker.isConnected(time.j())) {
                    time.O(new Intent(time.j(), com.vellenor.miles.NoInternet.class));
                    break;
                }
                // A quizDate equal to bonusDate marks today's claim as taken, and the assignment
                // after a successful claim sets exactly that.
                if (time.bonusDate.equals(time.quizDate)) {
                    Toast.makeText(time.j(), "Already claimed today", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The claim is ready when the pending flag is set, or when more than 180000 ms
                // (three minutes) have passed since lastDate. Example: 170 s gives 170000, which
                // is not over the limit, so the claim is refused; 181 s is accepted. A null
                // lastDate without the flag is refused.
                boolean ready = manager.pendingFlag || (manager.lastDate != null
                        && new java.util.Date().getTime() - manager.lastDate.getTime() > 180000);
                if (!ready) {
                    Toast.makeText(time.j(), "Stay three minutes in the app to claim", Toast.LENGTH_SHORT).show();
                    break;
                }
                time.user.depositBalance(0.001);
                time.user.sendCreditExpense(1);
                time.user.updateMissions("timeSpent", time.bonusDate);
                time.loader.playCoinSound();
                // The pending flag is cleared so it cannot count toward another claim.
                manager.pendingFlag = false;
                time.quizDate = time.bonusDate;
                time.timeButton.setEnabled(false);
                break;
            }
            case 12: {
                DailyUnscrambleFragment unscramble = (DailyUnscrambleFragment) target;
                // The Unscramble intent is handed over with no connection check or daily limit.
                unscramble.O(new Intent(unscramble.j(), com.vellenor.miles.Unscramble.class));
                break;
            }
            case 16: {
                // NoInternet's Retry: checks the connection again and, when it is back, returns
                // to Splash.
                com.vellenor.miles.NoInternet noInternet = (com.vellenor.miles.NoInternet) target;
                // While still offline, the tap does nothing and the screen stays. Once online,
                // Splash runs its checks again and NoInternet closes.
                if (app.connectivity.ConnectivityChecker.isConnected(noInternet)) {
                    noInternet.startActivity(new Intent(noInternet, com.vellenor.miles.Splash.class));
                    noInternet.finish();
                }
                break;
            }
            case 17: {
                // OTP's timer text: once the countdown has run out (clickable again), a new code is sent.
                if (view.isClickable()) {
                    ((com.vellenor.miles.OTP) target).sendOtp();
                }
                break;
            }
            case 18: {
                // PasswordChange: the new password twice, saved on the server (FormRequest 1); the
                // answer goes to Dispatcher's default case.
                com.vellenor.miles.PasswordChange change = (com.vellenor.miles.PasswordChange) target;
                if (!change.connectivityChecker.isConnected(change.getApplicationContext())) {
                    change.startActivity(new Intent(change.getApplicationContext(), com.vellenor.miles.NoInternet.class));
                    break;
                }
                // Both fields are trimmed before checking, so "abc " and "abc" count as a match
                // and a password made only of spaces counts as empty.
                String newPassword = change.newPasswordInput.getText().toString().trim();
                if (newPassword.equals("")) {
                    Toast.makeText(change, "Please enter Password", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!newPassword.equals(change.confirmPasswordInput.getText().toString().trim())) {
                    Toast.makeText(change, "Passwords do not match", Toast.LENGTH_SHORT).show();
                    break;
                }
                // FormRequest carries the new password with mode 1. Dispatcher kind 26 gets the
                // answer and ToastErrorListener handles errors.
                app.queue.RequestQueueHolder.getInstance(change).add(new app.ui.FormRequest(change, "https://backend.example/changePassword.php",
                        new app.dispatch.Dispatcher(change, 26), new app.ui.ToastErrorListener(change.userSession, 0), newPassword, 1));
                break;
            }
            case 19: {
                com.vellenor.miles.QUIZ_LIST list = (com.vellenor.miles.QUIZ_LIST) target;
                list.startActivity(new Intent(list, com.vellenor.miles.QUIZ_PAGE.class));
                break;
            }
            case 20: {
                // Refer: the friend's code typed is sent; the answer "Code Applied" (DispatchTask 25)
                // rewards the friend and makes the user's own code, an error is told (Dispatcher).
                com.vellenor.miles.Refer refer = (com.vellenor.miles.Refer) target;
                // The trimmed code is stored on the screen before the request is built.
                refer.friendCode = refer.codeInput.getText().toString().trim();
                ReferRequest referRequest = new ReferRequest(refer, com.vellenor.miles.Refer.referUrlKey,
                        new app.net.DispatchTask(refer, 25), new app.dispatch.Dispatcher(refer, 20), 1);
                app.queue.RequestQueueHolder.getInstance(refer).add(referRequest);
                break;
            }
            case 21: {
                // Refer2: the user's own referral code goes to the clipboard.
                com.vellenor.miles.Refer2 refer2 = (com.vellenor.miles.Refer2) target;
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) refer2.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // The copied text is whatever the code view shows, labelled "refcode".
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("refcode", refer2.referralCodeView.getText()));
                Toast.makeText(refer2, "Code copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 22: {
                // VerifyAddress: the code typed from the letter must be the one the server holds.
                com.vellenor.miles.VerifyAddress verify = (com.vellenor.miles.VerifyAddress) target;
                // The match is exact and case-sensitive after trimming. Only then is the
                // verification request sent, with the session's area passed to ResponseDispatcher
                // kind 4 and failures logged by RequestErrorListener kind 10.
                if (verify.codeInput.getText().toString().trim().equals(verify.addressCode)) {
                    app.queue.RequestQueueHolder.getInstance(verify).add(new app.ui.ParamsRequest(verify, "https://app-server.example/verifyAddress.php",
                            new app.ui.ResponseDispatcher(4, verify, verify.session.area), new app.queue.RequestErrorListener(10), 9));
                } else {
                    Toast.makeText(verify, "Wrong code", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 23: {
                com.vellenor.miles.safehouse safehouse = (com.vellenor.miles.safehouse) target;
                // Returns to the main screen and finishes safehouse so Back does not reopen it.
                safehouse.startActivity(new Intent(safehouse, com.vellenor.miles.MainActivity.class));
                safehouse.finish();
                break;
            }
            default:
                break;
        }
    }
}
