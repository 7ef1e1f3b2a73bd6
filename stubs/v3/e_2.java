package v3;

/** Stand-in for the ads SDK's ad request (the SDK is not served here), built from its builder. */
public class e_2 {
    public final y1.f_2 builder;

    public e_2(y1.f_2 builder) {
        this.builder = builder;
    }
}
