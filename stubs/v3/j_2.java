package v3;

/** Stand-in for the ads SDK's load error (the SDK is not served here); c is its message. */
public class j_2 {
    public final String c;

    public j_2(String message) {
        c = message;
    }
}
