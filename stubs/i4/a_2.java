package i4;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback (the SDK is not served here): D(ad) when the
 * ad is loaded, C(error) when it failed to load.
 */
public abstract class a_2 {
    public abstract void C(v3.j_2 adError);

    public abstract void D(Object ad);
}
