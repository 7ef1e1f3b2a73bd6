package v3;

/** Stand-in for the ads SDK's ad request (the SDK is not served here), built from its builder. */
public class e_2 {
    public final app.ui.LoginResponseListener builder;

    public e_2(app.ui.LoginResponseListener builder) {
        this.builder = builder;
    }
}
