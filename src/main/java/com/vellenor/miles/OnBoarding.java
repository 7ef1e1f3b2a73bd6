/*
 * Runs the three-page intro. It builds the reward, quiz and redeem pages, hands them to
 * OnboardingAdapter on a ViewPager2, and creates one dot per page in indicatorsLayout.
 * IndicatorPageCallback, given this activity, is registered for page changes, and
 * ItemClickListener with code 3 drives the next button. updateIndicators is the shared method that
 * highlights the dot for the current page. Back returns to Splash.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.IndicatorPageCallback;
import app.ui.ItemClickListener;
import app.ui.OnboardingAdapter;
import app.ui.OnboardingItem;

import java.util.ArrayList;
import java.util.List;

public class OnBoarding extends AppCompatActivity {
    /*Constants*/
    public static final int DEFAULT_INT = 0;
    public OnboardingAdapter pagerAdapter;
    public Button nextButton;
    public LinearLayout indicatorsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        nextButton = findViewById(R.id.next_btn_onboarding);
        indicatorsLayout = findViewById(R.id.indicators_layout);

        List<OnboardingItem> onboardingItems = new ArrayList<OnboardingItem>();

        OnboardingItem bonusItem = new OnboardingItem();
        bonusItem.title = "Claim Your Daily Reward";
        bonusItem.subtitle = "Start your day off right with a reward just for logging in!";
        bonusItem.imageRes = R.drawable.ic_bonus_onboarding;

        OnboardingItem quizItem = new OnboardingItem();
        quizItem.title = "Test Your Knowledge";
        quizItem.subtitle = "Daily quizzes to challenge your brain and learn something new!";
        quizItem.imageRes = R.drawable.ic_quiz_onboarding;

        OnboardingItem redeemItem = new OnboardingItem();
        redeemItem.title = "Get Rewarded";
        redeemItem.subtitle = "Redeem your points for exclusive prizes and perks!";
        redeemItem.imageRes = R.drawable.ic_redeem_onboarding;

        onboardingItems.add(bonusItem);
        onboardingItems.add(quizItem);
        onboardingItems.add(redeemItem);

        pagerAdapter = new OnboardingAdapter(onboardingItems);

        // The dot count follows the adapter, so adding a page to the list also adds its indicator.
        int indicatorsCount = pagerAdapter.getItemCount();
        ImageView[] indicators = new ImageView[indicatorsCount];
        // One LayoutParams object is shared by all dots. setMargins takes raw pixels, so the
        // spacing is 8 px on each side, not 8 dp.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 0, 8, 0);

        for (int j = 0; j < indicatorsCount; j++) {
            indicators[j] = new ImageView(getApplicationContext());
            indicators[j].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.onboarding_indicator_inactive));
            indicators[j].setLayoutParams(layoutParams);
            indicatorsLayout.addView(indicators[j]);
        }
        ViewPager2 onBoardingViewPager = findViewById(R.id.onBoardingViewPager);
        onBoardingViewPager.setAdapter(pagerAdapter);
        // Called once before the callback is registered, so the first dot is active from the
        // start.
        updateIndicators(0);
        IndicatorPageCallback listener = new IndicatorPageCallback(OnBoarding.this);
        onBoardingViewPager.registerOnPageChangeCallback(listener);

        nextButton.setOnClickListener(new ItemClickListener(3, OnBoarding.this, onBoardingViewPager));

    }

    /**
     * Marks the child at position as active and every other child as inactive; for example,
     * position 1 of 3 highlights only the middle dot. A position outside 0 to count-1 leaves all
     * dots inactive. Every child of indicatorsLayout must be an ImageView, as built in onCreate,
     * or the cast fails.
     */
    public void updateIndicators(int position) {
        int count = indicatorsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) indicatorsLayout.getChildAt(i);
            imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), (i == position) ? R.drawable.onboarding_indicator_active : R.drawable.onboarding_indicator_inactive));
        }
    }

    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(getApplicationContext(), Splash.class);
        startActivity(myIntent);
        super.onBackPressed();
    }

}
