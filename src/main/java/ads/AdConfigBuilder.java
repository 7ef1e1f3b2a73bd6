package ads;

/** The app's listener app.config.AdConfigBuilder under the name its callers use. */
public final class AdConfigBuilder extends app.config.AdConfigBuilder {
    public AdConfigBuilder(Object target, int kind) {
        super(target, kind);
    }
}
