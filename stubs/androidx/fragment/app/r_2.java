package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bridge: androidx Fragment under the name the app's files use, with the member names they call:
 * t = onCreate, u = onCreateView, K() = requireContext(), j() = getContext(), O(intent) = startActivity;
 * i0 caches the layout inflater onGetLayoutInflater builds.
 */
public class r_2 extends Fragment {
    /**
     * Nothing in this bridge assigns i0, so it stays null unless a caller sets it.
     */
    public LayoutInflater i0;

    public void t(Bundle savedInstanceState) {
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    public final Context K() {
        return requireContext();
    }

    public final Context j() {
        return getContext();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }
}
