/*
 * Routes taps on the home fragment's menu entries by id. Ids 0 to 3 first check connectivity
 * through the fragment's networkChecker and, when offline, build an Intent for NoInternet instead
 * of the target screen. Id 5 and the default close the fragment's eventDialog, and 5 also builds
 * an Intent for Events. Every Intent is passed to the fragment's O.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.Events;
import com.vellenor.miles.Friends;
import com.vellenor.miles.LeaderBoard;
import com.vellenor.miles.Missions;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.QUIZ_ARENA;

public final class MenuClickListener implements View.OnClickListener {
    public final int id;

    public final HomeFragment fragment;


    public MenuClickListener(HomeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        switch (id) {
            case 0:
                homeFragment = fragment;
                if (homeFragment.networkChecker.isConnected(homeFragment.K()))
                    homeFragment.O(new Intent(homeFragment.j(), Missions.class));
                else
                    homeFragment.O(new Intent(homeFragment.j(), NoInternet.class));
                break;
            case 1:
                homeFragment = fragment;
                if (homeFragment.networkChecker.isConnected(homeFragment.K()))
                    homeFragment.O(new Intent(homeFragment.j(), QUIZ_ARENA.class));
                else
                    homeFragment.O(new Intent(homeFragment.j(), NoInternet.class));
                break;
            case 2:
                homeFragment = fragment;
                if (homeFragment.networkChecker.isConnected(homeFragment.K()))
                    homeFragment.O(new Intent(homeFragment.j(), LeaderBoard.class));
                else
                    homeFragment.O(new Intent(homeFragment.j(), NoInternet.class));
                break;
            case 3:
                homeFragment = fragment;
                if (homeFragment.networkChecker.isConnected(homeFragment.K())) {
                    // Friends needs a userPrefs level of 3 or more. An online user at level 2 gets
                    // a toast and no Intent is built; when offline, the level is never checked.
                    if (homeFragment.userPrefs.level < 3)
                        Toast.makeText(homeFragment.j(), "Require level 3", Toast.LENGTH_SHORT).show();
                    else
                        homeFragment.O(new Intent(homeFragment.j(), Friends.class));
                } else {
                    homeFragment.O(new Intent(homeFragment.j(), NoInternet.class));
                }
                break;
            case 5:
                // the events notice's image opens the lottery
                fragment.eventDialog.dismiss();
                fragment.O(new Intent(fragment.j(), Events.class));
                break;
            // Id 4, ids above 5 and negative ids only dismiss the eventDialog.
            default:
                fragment.eventDialog.dismiss();
                break;
        }
    }
}
