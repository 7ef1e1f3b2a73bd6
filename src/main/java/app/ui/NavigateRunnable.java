/*
 * Builds an Intent for LevelSpecs (id 0) or MyInfo (any other id), passes it to the fragment's O,
 * and then finishes the host activity so the home screen does not stay behind.
 */
package app.ui;

import android.content.Intent;

import com.vellenor.miles.LevelSpecs;
import com.vellenor.miles.MyInfo;

public final class NavigateRunnable implements Runnable {
    public final int id;

    public final HomeFragment fragment;

    public NavigateRunnable(HomeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when this
     * runnable executes.
     */
    public final void run() {
        HomeFragment homeFragment;
        switch (id) {
            case 0:
                homeFragment = fragment;
                homeFragment.O(new Intent(homeFragment.j(), LevelSpecs.class));
                homeFragment.requireActivity().finish();
                break;
            default:
                homeFragment = fragment;
                homeFragment.O(new Intent(homeFragment.j(), MyInfo.class));
                homeFragment.requireActivity().finish();
                break;
        }
    }
}
