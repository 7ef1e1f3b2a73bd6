/*
 * Handles the clicks of the unscramble screen, chosen by the action code. Action 0 checks the
 * typed answer, 1 skips the puzzle, 2 closes the exit dialog, and any other value shows a rewarded
 * ad. Checking and skipping record the mission in the session, and then the code after the switch
 * marks the puzzle solved and opens the Missions screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.Missions;
import com.vellenor.miles.Unscramble;

public final class UnscrambleClickListener implements View.OnClickListener {
    public final int action;

    public final Unscramble activity;

    public UnscrambleClickListener(Unscramble unscramble, int i) {
        this.action = i;
        this.activity = unscramble;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Intent intent = null;
        Unscramble unscramble = this.activity;
        switch (i) {
            case 0:
                // The emptiness test uses the untrimmed text, so input of only spaces passes it
                // and is then compared after trimming.
                if (!unscramble.answerInput.getText().toString().isEmpty()) {
                    // The trimmed answer is compared with scrambledWord, ignoring case.
                    if (!unscramble.answerInput.getText().toString().trim().equalsIgnoreCase(unscramble.scrambledWord)) {
                        // Each wrong answer costs one attempt, and the label shows what is left
                        // out of 3, so 3 left becomes 2 and reads Attempts : 2/3.
                        int attempts = unscramble.attemptsLeft - 1;
                        unscramble.attemptsLeft = attempts;
                        unscramble.attemptsView.setText("Attempts : " + String.valueOf(attempts) + "/3");
                        unscramble.soundPlayer.playWrongSound();
                        Toast.makeText(unscramble, "wrong answer", Toast.LENGTH_SHORT).show();
                        // At zero, submit is disabled, the mission is recorded as scrambled and
                        // the break leads to the Missions screen; otherwise the user stays to try
                        // again.
                        if (unscramble.attemptsLeft == 0) {
                            unscramble.submitButton.setEnabled(false);
                            UserSession userSession = unscramble.userSession;
                            String date = unscramble.todayDate;
                            userSession.updateMissions("scrambled", date);
                            intent = new Intent(unscramble.getApplicationContext(), Missions.class);
                            break;
                        } else {
                            return;
                        }
                    } else {
                        unscramble.soundPlayer.playCorrectSound();
                        Toast.makeText(unscramble, "Correct answer", Toast.LENGTH_SHORT).show();
                        UserSession rewardSession = unscramble.userSession;
                        double reward = unscramble.reward;
                        // A correct answer deposits the reward, calls sendCreditExpense with 5 and
                        // records the mission as unscrambled before leaving.
                        rewardSession.depositBalance(reward);
                        unscramble.userSession.sendCreditExpense(5);
                        UserSession recordSession = unscramble.userSession;
                        String solvedDate = unscramble.todayDate;
                        recordSession.updateMissions("unscrambled", solvedDate);
                        intent = new Intent(unscramble.getApplicationContext(), Missions.class);
                        break;
                    }
                } else {
                    Toast.makeText(unscramble, "Enter you answer", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                UserSession skipSession = unscramble.userSession;
                String skipDate = unscramble.todayDate;
                // Skipping records the same scrambled entry as running out of attempts.
                skipSession.updateMissions("scrambled", skipDate);
                intent = new Intent(unscramble.getApplicationContext(), Missions.class);
                break;
            case 2:
                unscramble.exitDialog.dismiss();
                return;
            default:
                // a loaded ad opens its own screen over this one
                unscramble.openedOwnScreen = unscramble.adLoader.rewardedAd != null;
                unscramble.adLoader.showRewardedAd(unscramble.hintAdView, unscramble.scrambledWord, unscramble.getParent());
                return;
        }
        // Only the break paths of actions 0 and 1 reach this point, and solved is set before the
        // Missions screen starts.
        unscramble.solved = true;
        unscramble.startActivity(intent);
    }
}
