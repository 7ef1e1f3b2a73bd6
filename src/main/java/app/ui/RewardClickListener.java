/*
 * Handles two clicks on HomeFragment2, selected by the action index. Action 0 claims the bonus
 * when online: it credits the balance, records the expense and the "bonus" mission for today,
 * plays a coin sound, marks the button as claimed and refreshes the shown balance and records. Any
 * other action opens the Quiz screen when online and NoInternet otherwise.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.vellenor.miles.NoInternet;
import com.vellenor.miles.Quiz;
import com.vellenor.miles.R;

import app.connectivity.ConnectivityChecker;

public final class RewardClickListener implements View.OnClickListener {
    
    public final HomeFragment2 fragment;

    public final int action;

    public RewardClickListener(HomeFragment2 homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {

                ConnectivityChecker connectivityChecker = fragment.networkChecker;
                Context context = fragment.K();
                // getClass throws if the checker is null; isConnected itself is called statically.
                connectivityChecker.getClass();
                boolean connected = ConnectivityChecker.isConnected(context);
                if (!connected) {
                    // show no internet activiy
                    fragment.O(new Intent(fragment.j(), NoInternet.class));
                } else {
                    // Credits 0.001 to the balance and records an expense of 1; the mission entry
                    // is keyed by "bonus" and the fragment's today value.
                    fragment.user.depositBalance(0.001);
                    fragment.user.sendCreditExpense(1);
                    fragment.user.updateMissions("bonus",
                            fragment.today);
                    fragment.levelHelper.playCoinSound();
                    fragment.binding.bonusButton.setBackgroundResource(R.drawable.claimed_btn);
                    fragment.binding.bonusButton.setTextColor(Color.BLACK);
                    // The button is restyled and made unclickable, so it cannot be claimed again
                    // from this view.
                    fragment.binding.bonusButton.setClickable(false);
                    // The balance text is reloaded after the deposit so that it shows the new
                    // total.
                    fragment.user.loadProfile(fragment.binding.zorels);
                    fragment.fetchRecords();
                }

                break;
            }
            default: {
                ConnectivityChecker connectivityChecker = fragment.networkChecker;
                Context context = fragment.K();
                connectivityChecker.getClass();
                boolean connected = ConnectivityChecker.isConnected(context);
                // Both outcomes start an activity through O; only the target screen depends on
                // connectivity.
                Intent activity = connected ? new Intent(fragment.j(), Quiz.class)
                        : new Intent(fragment.j(), NoInternet.class);
                fragment.O(activity);
                break;
            }
            
        }
    }
}
