package app.ui;

public final class OnboardingItem {
    public String title;
    public String description;
    public int image;
}
