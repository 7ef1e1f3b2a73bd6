package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bridge: androidx Fragment under the name the app's files use, with the member names they call:
 * t = onCreate, u = onCreateView, K() = requireContext(), j() = getContext(), g() = getActivity(),
 * J() = requireActivity(), O(intent) = startActivity, y(state) = the layout inflater, i0 its cache.
 */
public class r_2 extends Fragment {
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

    public final FragmentActivity g() {
        return getActivity();
    }

    public final FragmentActivity J() {
        return requireActivity();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }

    public final LayoutInflater y(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }
}
