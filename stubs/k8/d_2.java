package k8;

/**
 * Stand-in for the ads SDK's full-screen content callback (the SDK is not served here): i() the ad
 * was dismissed, j() it failed to show, k() it was shown. Each does nothing unless overridden.
 */
public class d_2 {
    public d_2(Object owner) {
    }

    public void i() {
    }

    public void j() {
    }

    public void k() {
    }
}
