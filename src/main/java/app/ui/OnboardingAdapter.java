/*
 * RecyclerView adapter that shows one onboarding page per OnboardingItem. It inflates
 * onboarding_container for each holder and, on bind, copies the item at that position's title,
 * subtitle and image resource into the holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellenor.miles.R;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<OnboardingItem> items;

    /**
     * The adapter keeps the caller's own list, so later changes to it appear only after the
     * adapter is notified.
     */
    public OnboardingAdapter(List<OnboardingItem> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnBoardingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_container, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OnBoardingViewHolder.
        OnBoardingViewHolder boardingViewHolder = (OnBoardingViewHolder) holder;
        OnboardingItem onboardingItem = items.get(position);
        boardingViewHolder.titleView.setText(onboardingItem.title);
        boardingViewHolder.descriptionView.setText(onboardingItem.subtitle);
        boardingViewHolder.imageView.setImageResource(onboardingItem.imageRes);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
