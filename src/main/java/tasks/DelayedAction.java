package tasks;

import android.content.Intent;

import com.vellenor.miles.LevelSpecs;

import app.ui.HomeFragment2;

/** After the level-up from 0 to 1 on HomeFragment2: opens the level specs and closes the main screen. */
public final class DelayedAction implements Runnable {
    public final HomeFragment2 fragment;
    public final int kind;

    public DelayedAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.O(new Intent(fragment.j(), LevelSpecs.class));
        fragment.requireActivity().finish();
    }
}
