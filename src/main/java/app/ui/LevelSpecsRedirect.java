/*
 * Runnable posted after the level-up. It builds a LevelSpecs intent for the fragment and then
 * finishes the hosting activity.
 */
package app.ui;

import android.content.Intent;

import com.vellenor.miles.LevelSpecs;

/** After the level-up from 0 to 1 on HomeFragment2: opens the level specs and closes the main screen. */
public final class LevelSpecsRedirect implements Runnable {
    public final HomeFragment2 fragment;
    public final int kind;

    public LevelSpecsRedirect(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.O(new Intent(fragment.j(), LevelSpecs.class));
        // The host is finished after the intent is handed over, so Back from LevelSpecs does not
        // return to the main screen.
        fragment.requireActivity().finish();
    }
}
