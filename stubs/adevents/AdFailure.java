package adevents;

/** Stand-in for the ads SDK's load error (the SDK is not served here) under the name Events' callback uses. */
public class AdFailure {
    public final String message;

    public AdFailure(v3.j_2 error) {
        message = error.c;
    }
}
