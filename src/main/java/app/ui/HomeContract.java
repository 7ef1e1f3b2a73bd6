package app.ui;

/** The home screen (levels 1 to 3) as the ad-creative listener knows it: HomeFragment. */
public interface HomeContract {
}
